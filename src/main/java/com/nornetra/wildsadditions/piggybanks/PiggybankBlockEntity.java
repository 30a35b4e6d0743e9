/*
 * Holds a piggy bank's balance in currency units and the last interest period it saw, both written
 * to and read from NBT. The menu deposits, withdraws and calls checkAndCollectInterest with the
 * current period number each time it refreshes. Item values, cap and rate come from the owning
 * PiggybankBlock, so the casts assume the entity sits on that block. Each change calls m_6596_ so
 * the new values are saved.
 */
package com.nornetra.wildsadditions.piggybanks;

import com.nornetra.wildsadditions.RegistryHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PiggybankBlockEntity extends BlockEntity implements MenuProvider {
    private int savings;
    /**
     * A lastDay of 0 means no period has been recorded yet, so the first interest check only
     * records one.
     */
    private int lastDay;

    public PiggybankBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(RegistryHandler.PB_ENTITY.get(), pPos, pBlockState);
        savings = 0;
        lastDay = 0;
    }

    @Override
    public Component m_5446_() {
        // The menu title is the owning block's name.
        return this.m_58900_().m_60734_().m_49954_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new PiggybankMenu(pContainerId, pPlayerInventory, this);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // These keys must match the ones read back in the load method below.
        pTag.m_128405_("savings", savings);
        pTag.m_128405_("lastDay", lastDay);
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        savings = pTag.m_128451_("savings");
        lastDay = pTag.m_128451_("lastDay");
    }

    public int getPiggybankValue(ItemStack stack) {
        // Delegates to the block, which holds the currency items.
        return ((PiggybankBlock)m_58900_().m_60734_()).getPiggybankValue(stack);
    }

    public void depositAmount(int amt) {
        savings += amt;
        m_6596_();
    }

    /**
     * Refuses rather than going below zero, leaving the balance unchanged when it returns false.
     */
    public boolean withdrawlAmount(int amt) {
        if(amt > savings) return false;
        savings -= amt;
        m_6596_();
        return true;
    }

    public int getSavings() {
        return savings;
    }

    public void checkAndCollectInterest(int day) {
        // A first check, or a period earlier than the stored one (for example after the time is
        // set back), only resets the marker and pays nothing; an equal period changes nothing.
        if(lastDay == 0 || lastDay > day) {
            lastDay = day;
            m_6596_();
        }
        else {
            if(lastDay < day) {
                int maxInterest = ((PiggybankBlock)m_58900_().m_60734_()).getMaxInterest();
                double interestRate = ((PiggybankBlock)m_58900_().m_60734_()).getInterestRate();
                // Interest compounds once per elapsed period, capped per period at maxInterest and
                // truncated to an int. At rate 0.1 and cap 100, savings of 100 grow to 110 and
                // then 121 over two periods. A balance of 9 gains 0, since 0.9 truncates to 0.
                for (int i = 0; i < (day - lastDay); i++) {
                    savings += Math.min(maxInterest,(int)(interestRate * savings));
                }
                lastDay = day;
                m_6596_();
            }
        }
    }

    public Component getSavingsComponent() {
        return Component.m_237115_("menu.wildsadditions.piggybanks.savings").m_130946_(" " + getSavings());
    }

    public Component getInterestComponent() {
        // Shows rate times savings, truncated, so rate 0.1 on 55 shows 5; this figure does not
        // apply the maxInterest cap used when interest is paid.
        return Component.m_237115_("menu.wildsadditions.piggybanks.interest").m_130946_(" " + (int)(((PiggybankBlock)m_58900_().m_60734_()).getInterestRate() * getSavings()));
    }
}
