/*
 * Presents a piggy bank as three virtual slots above the player's inventory: a deposit slot that
 * turns accepted items into savings, and two withdrawal slots whose contents are rebuilt from the
 * balance after every change. The container stores no real items; refreshPiggyBank first collects
 * due interest, then fills slot 1 with currency blocks and slot 2 with loose currency. Taking from
 * a withdrawal slot, by hand or by shift-click, debits the value taken from the entity before the
 * slots are rebuilt.
 */
package com.nornetra.wildsadditions.piggybanks;

import com.nornetra.wildsadditions.ConfigManager;
import com.nornetra.wildsadditions.RegistryHandler;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PiggybankMenu extends AbstractContainerMenu {
    private final PiggybankBlockEntity entity;
    private final Level level;
    private final Player player;
    /**
     * Container index 0 is deposit, 1 is blocks, 2 is loose items; these are also menu slots 0 to
     * 2, and player slots follow from 3.
     */
    private final SimpleContainer container = new SimpleContainer(3);

    public PiggybankMenu(int id, Inventory playerInv, FriendlyByteBuf buf) {
        // Client-side constructor: it looks up the block entity in the player's level at the
        // position written when the screen was opened.
        this(id, playerInv, playerInv.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public PiggybankMenu(int id, Inventory playerInv, BlockEntity entity) {
        super(RegistryHandler.PB_MENU.get(), id);
        // The cast assumes the entity at that position is a PiggybankBlockEntity.
        this.entity = (PiggybankBlockEntity)entity;
        this.level = entity.m_58904_();
        this.player = playerInv.f_35978_;

        //Slots - Deposit, $, $$$$
        this.m_38897_(new DepositSlot(container, 0,71,28));
        this.m_38897_(new WithdrawlSlot(container,1, 113, 53));
        this.m_38897_(new WithdrawlSlot(container,2, 137, 53));
        refreshPiggyBank();

        // Main inventory indices 9 to 35 go on an 18-pixel grid from y 84 as menu slots 3 to 29,
        // then hotbar indices 0 to 8 at y 142 as menu slots 30 to 38.
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++) {
                m_38897_(new Slot(playerInv, x + (y * 9) + 9,
                   8 + x * 18, 84 + y * 18));
            }
        }
        for(int x = 0; x < 9; x++) {
            m_38897_(new Slot(playerInv, x,
                    8 + x * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The menu stays open only while the same block is still at the entity's position and the
        // player is within reach.
        return m_38889_(ContainerLevelAccess.m_39289_(level, entity.m_58899_()), pPlayer, entity.m_58900_().m_60734_());
    }

    private class DepositSlot extends Slot {

        public DepositSlot(Container pContainer, int pSlot, int pX, int pY) {
            super(pContainer, pSlot, pX, pY);
        }

        @Override
        public boolean m_5857_(ItemStack pStack) {
            // Only items worth more than zero may be placed here.
            return entity.getPiggybankValue(pStack) > 0;
        }

        @Override
        public void m_5852_(ItemStack pStack) {
            // This override never calls super, so the stack is not stored in slot 0: its value is
            // credited and the item is gone, for example 2 currency blocks add 18.
            int amt = entity.getPiggybankValue(pStack);
            if(amt > 0) {
                entity.depositAmount(amt);
                refreshPiggyBank();
                level.m_247517_(player, entity.m_58899_(), SoundEvents.f_12233_, SoundSource.BLOCKS);
            }
        }
    }

    private class WithdrawlSlot extends Slot {
        public WithdrawlSlot(Container pContainer, int pSlot, int pX, int pY) {
            super(pContainer, pSlot, pX, pY);
        }

        @Override
        public boolean m_5857_(ItemStack pStack) {
            // Nothing can be placed into the withdrawal slots.
            return false;
        }

        @Override
        public ItemStack m_6201_(int pAmount) {
            // Splits off the requested count and debits its value; refreshing rebuilds both slots,
            // so with savings of 100 (11 blocks, 64 items) taking 11 blocks leaves 1, emptying
            // slot 1 and showing 1 item in slot 2.
            ItemStack stack = m_7993_().m_41620_(pAmount);
            if(entity.withdrawlAmount(entity.getPiggybankValue(stack))) {
                refreshPiggyBank();
                this.m_6654_();
                return stack;
            }
            else {
                return ItemStack.f_41583_;
            }
        }
    }

    public void refreshPiggyBank() {
        // The period number is day time divided by 24000 ticks times daysPerCompound, truncated;
        // with daysPerCompound 2, a time of 96000 gives period 2.
        entity.checkAndCollectInterest((int)(level.m_46468_() / (24000 * ConfigManager.daysPerCompound.get())));
        int savings = entity.getSavings();
        // Both slots show the same money in different form, each capped at 64: savings of 100 show
        // 11 blocks and 64 items, 600 show 64 of each, and 5 show no blocks and 5 items.
        if(savings >= 9) {
            if(savings >= 9 * 64) {
                container.m_6836_(1, new ItemStack(((PiggybankBlock)entity.m_58900_().m_60734_()).getCurrencyBlockItem(), 64));
            }
            else {
                container.m_6836_(1, new ItemStack(((PiggybankBlock)entity.m_58900_().m_60734_()).getCurrencyBlockItem(), savings / 9));
            }
        }
        else {
            container.m_6836_(1, ItemStack.f_41583_);
        }
        if(savings >= 64) {
            container.m_6836_(2, new ItemStack(((PiggybankBlock) entity.m_58900_().m_60734_()).getCurrencyItem(), 64));
        }
        else {
            if(savings > 0) {
                container.m_6836_(2, new ItemStack(((PiggybankBlock) entity.m_58900_().m_60734_()).getCurrencyItem(), savings));
            }
            else {
                container.m_6836_(2, ItemStack.f_41583_);
            }
        }
    }

    @Override
    public @Nonnull ItemStack m_7648_(@Nonnull Player player, int slotIndex) {
        Slot slot = f_38839_.get(slotIndex);
        if(slot.m_6657_()) {
            // Withdrawal slots move into the player slots, index 3 to the end, with the reverse
            // flag set.
            if(slotIndex <= 2 && slotIndex > 0) {
                // The copy is taken first because moving the stack shrinks the slot's stack; the
                // copy's value less what stays in the slot is what gets debited.
                ItemStack stack = slot.m_7993_().m_41777_();
                //tryToInsertToInventory
                if(this.m_38903_(slot.m_7993_(), 3, f_38839_.size(), true)) {
                    entity.depositAmount(-(entity.getPiggybankValue(stack) - entity.getPiggybankValue(slot.m_7993_())));
                    refreshPiggyBank();
                    slot.m_6654_();
                    return ItemStack.f_41583_;
                }
                return ItemStack.f_41583_;
            }
            else {
                // Player slots move only into slot 0, where the insert goes through DepositSlot's
                // set and credits the moved items.
                if(slotIndex >= 3) {
                    if(this.m_38903_(slot.m_7993_(), 0, 1, false)) {
                        return slot.m_7993_();
                    }
                    else {
                        return ItemStack.f_41583_;
                    }
                }
            }
        }
        return ItemStack.f_41583_;
    }

    public Component getSavingsComponent() {
        return entity.getSavingsComponent();
    }

    public Component getInterestComponent() {
        return entity.getInterestComponent();
    }
}
