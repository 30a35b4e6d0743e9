/*
 * Defines a four-facing block that keeps a balance of currency units in its block entity, opens
 * that entity's menu when used, and drops the balance as items when it is replaced by another
 * block. It holds the currency item, a compressed block item worth nine units, and two config
 * values (interest cap and rate), which the block entity and menu read back through the accessors
 * at the end. The facing comes from placement, picks the shape, and is turned by rotate.
 */
package com.nornetra.wildsadditions.piggybanks;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class PiggybankBlock extends Block implements EntityBlock {
    /**
     * DIR is the only state property registered, and every shape and rotation switch below keys on
     * it.
     */
    public static final DirectionProperty DIR = BlockStateProperties.f_61374_;
    /**
     * Each box is in sixteenths of a block and spans y 2 to 12; NSHAPE runs z 0 to 13, so the body
     * reaches the north face, and the other three are the same box turned to reach their own side.
     */
    protected static final VoxelShape NSHAPE = Block.m_49796_(3.0D,2.0D,0.0D,13.0D,12.0D,13.0D);
    protected static final VoxelShape ESHAPE = Block.m_49796_(3.0D,2.0D,3.0D,16.0D,12.0D,13.0D);
    protected static final VoxelShape SSHAPE = Block.m_49796_(3.0D,2.0D,3.0D,13.0D,12.0D,16.0D);
    protected static final VoxelShape WSHAPE = Block.m_49796_(0.0D,2.0D,3.0D,13.0D,12.0D,13.0D);

    /**
     * The config values are kept as handles and read on each getter call, so a changed config
     * takes effect without re-creating the block.
     */
    private final Item currencyItem;
    private final BlockItem currencyBlockItem;
    private final ForgeConfigSpec.IntValue maxInterest;
    private final ForgeConfigSpec.DoubleValue interestRate;

    public PiggybankBlock(BlockBehaviour.Properties properties, Item currency, BlockItem currencyBlock, ForgeConfigSpec.IntValue maxInterestPerDay, ForgeConfigSpec.DoubleValue interestRatePerDay) {
        super(properties);
        // The default state faces north until placement sets the facing.
        this.m_49959_(this.m_49966_().m_61124_(DIR, Direction.NORTH));
        this.currencyItem = currency;
        this.currencyBlockItem = currencyBlock;
        this.maxInterest = maxInterestPerDay;
        this.interestRate = interestRatePerDay;
    }

    //Block Entity Members

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new PiggybankBlockEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        BlockEntity entity = pLevel.m_7702_(pPos);
        // The screen is opened only for a server-side player on a piggy bank entity; the position
        // passed here is written into the open request, and the client menu constructor reads it
        // back to find the block entity.
        if(pPlayer instanceof ServerPlayer player && entity instanceof PiggybankBlockEntity piggy) {
            NetworkHooks.openScreen(player, piggy, pPos);
        }
        // The result depends on the level's client-side flag, so the click counts as handled on
        // both sides.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Override
    public @Nonnull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Any facing other than east, south or west, including north, falls back to NSHAPE.
        return switch(pState.m_61143_(DIR)) {
            case EAST -> ESHAPE;
            case SOUTH -> SSHAPE;
            case WEST -> WSHAPE;
            default -> NSHAPE;
        };
    }

    /**
     * Quarter turns step the facing around N, E, S, W; for example NORTH with COUNTERCLOCKWISE_90
     * becomes WEST and with CLOCKWISE_180 becomes SOUTH, while NONE leaves the state unchanged.
     */
    public BlockState rotate(BlockState state, LevelAccessor level, BlockPos pos, Rotation direction) {
        return switch (direction) {
            case CLOCKWISE_90 -> switch (state.m_61143_(DIR)) {
                case NORTH -> state.m_61124_(DIR, Direction.EAST);
                case EAST -> state.m_61124_(DIR, Direction.SOUTH);
                case SOUTH -> state.m_61124_(DIR, Direction.WEST);
                case WEST -> state.m_61124_(DIR, Direction.NORTH);
                default -> state;
            };
            case CLOCKWISE_180 -> switch (state.m_61143_(DIR)) {
                case NORTH -> state.m_61124_(DIR, Direction.SOUTH);
                case EAST -> state.m_61124_(DIR, Direction.WEST);
                case SOUTH -> state.m_61124_(DIR, Direction.NORTH);
                case WEST -> state.m_61124_(DIR, Direction.EAST);
                default -> state;
            };
            case COUNTERCLOCKWISE_90 -> switch (state.m_61143_(DIR)) {
                case NORTH -> state.m_61124_(DIR, Direction.WEST);
                case EAST -> state.m_61124_(DIR, Direction.NORTH);
                case SOUTH -> state.m_61124_(DIR, Direction.EAST);
                case WEST -> state.m_61124_(DIR, Direction.SOUTH);
                default -> state;
            };
            default -> state;
        };
    }

    //Placement stuff
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The facing is taken from the placement context rather than from the clicked face.
        return this.m_49966_().m_61124_(DIR, pContext.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(DIR);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The entity is read before calling super, because super removes it.
        BlockEntity entity = level.m_7702_(pos);
        // Savings drop only when the new state belongs to a different block, so a state change
        // such as a rotation keeps them; the whole balance drops as loose currency items, for
        // example 100 savings give 100 items.
        if(newState.m_60734_() != this && entity instanceof PiggybankBlockEntity piggy) {
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(currencyItem, piggy.getSavings()));
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    //Accessors
    public int getPiggybankValue(ItemStack stack) {
        // Value is counted in currency units: each currency item is 1 and each currency block item
        // is 9, so 3 blocks give 27; any other item is 0, which the deposit slot uses to reject
        // it.
        if(stack.m_41720_().equals(currencyItem)) {
            return stack.m_41613_();
        }
        if(stack.m_41720_().equals(currencyBlockItem)) {
            return stack.m_41613_() * 9;
        }
        return 0;
    }

    public BlockItem getCurrencyBlockItem() {
        return currencyBlockItem;
    }

    public Item getCurrencyItem() {
        return currencyItem;
    }

    /**
     * Both getters read the current config value on every call.
     */
    public double getInterestRate() {
        return interestRate.get();
    }

    public int getMaxInterest() {
        return maxInterest.get();
    }
}
