// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean dropShadow) { drawn.add(text.toString()); }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Throws for a missing texture; Minecraft draws a placeholder instead.
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("missing texture " + texture);
        drawn.add(texture.toString());
    }
}
