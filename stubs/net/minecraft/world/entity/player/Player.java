// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    public double x, y, z;
    public final Inventory inventory = new Inventory(this);
    /**
     * Null until set, unlike Minecraft's default inventory menu.
     */
    public AbstractContainerMenu containerMenu;

    public Player(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
    public Level m_9236_() { return level; }
}
