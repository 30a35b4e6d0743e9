// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BlockState {
    private final Block block;
    private final Map<DirectionProperty, Direction> values;

    public BlockState(Block block, Map<DirectionProperty, Direction> values) { this.block = block; this.values = values; }
    public Block m_60734_() { return block; }
    /**
     * A property the state lacks gives null here, unlike Minecraft, which throws.
     */
    public Direction m_61143_(DirectionProperty property) { return values.get(property); }
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("no " + property);
        var changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
