// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final T f_97732_;
    public final Component f_96539_, f_169604_ = Component.m_237115_("container.inventory");
    public final Font f_96547_ = new Font();
    public int f_97735_, f_97736_, f_97726_, f_97727_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; f_96539_ = title; }
    /**
     * Draws only background and labels, unlike Minecraft, which also draws slots and items.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { m_7286_(graphics, partialTick, mouseX, mouseY); m_280003_(graphics, mouseX, mouseY); }
    public void m_280273_(GuiGraphics graphics) {}
    protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
