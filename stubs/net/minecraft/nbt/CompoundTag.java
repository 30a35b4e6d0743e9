// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds only ints here, while Minecraft's tag holds any tag type.
     */
    private final Map<String, Integer> ints = new HashMap<>();

    public void m_128405_(String key, int value) { ints.put(key, value); }
    public int m_128451_(String key) { return ints.getOrDefault(key, 0); }
}
