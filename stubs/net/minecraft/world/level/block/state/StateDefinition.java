// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final Map<DirectionProperty, Direction> values = new HashMap<>();

        public Builder<O, S> m_61104_(DirectionProperty... properties) { for (DirectionProperty p : properties) values.put(p, p.first()); return this; }
    }
}
