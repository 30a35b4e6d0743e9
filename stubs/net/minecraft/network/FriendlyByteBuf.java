// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private BlockPos pos;

    public void writeBlockPos(BlockPos pos) { this.pos = pos; }
    /**
     * Rereadable; Minecraft's buffer consumes reads.
     */
    public BlockPos m_130135_() { return pos; }
}
