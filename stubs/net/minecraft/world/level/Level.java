// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor, BlockGetter {
    public boolean f_46443_;
    public long dayTime;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    /**
     * Unset positions give null here, not air as in Minecraft.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            var entity = block.m_142194_(pos, state);
            entity.level = this;
            blockEntities.put(pos, entity);
        }
    }
    /**
     * Passes m_6810_ a new state with a null block, where Minecraft uses air.
     */
    public void removeBlock(BlockPos pos) { var state = states.remove(pos); state.m_60734_().m_6810_(state, this, pos, new BlockState(null, Map.of()), false); blockEntities.remove(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public long m_46468_() { return dayTime; }
    public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { sounds.add(sound); }
}
