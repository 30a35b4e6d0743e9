// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }
    public boolean m_5857_(ItemStack stack) { return true; }
    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); m_6654_(); }
    public ItemStack m_6201_(int amount) { return m_7993_().m_41620_(amount); }
    public ItemStack m_7993_() { return container.getItem(slot); }
    public boolean m_6657_() { return !m_7993_().isEmpty(); }
    /**
     * Does nothing; Minecraft's marks the container changed.
     */
    public void m_6654_() {}
}
