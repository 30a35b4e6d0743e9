/*
 * Client screen for PiggybankMenu: it draws the background texture and, every frame, labels that
 * include the savings and interest lines pulled from the menu's block entity.
 */
package com.nornetra.wildsadditions.piggybanks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PiggybankScreen extends AbstractContainerScreen<PiggybankMenu> {
    private final static ResourceLocation TEXTURE = new ResourceLocation("wildsadditions", "textures/gui/containers/piggy_bank.png");

    public PiggybankScreen(PiggybankMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.f_97735_ = 0;
        this.f_97736_ = 0;
        // 176 by 166 is the area of the texture drawn in the background pass.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }


    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Labels sit at x 8: title at y 6, savings at 52, interest at 62, and inventory title at
        // 72.
        pGuiGraphics.m_280614_(f_96547_, f_96539_, 8, 6, 4210752, false);
        pGuiGraphics.m_280614_(f_96547_, f_97732_.getSavingsComponent(), 8, 52, 4210752, false);
        pGuiGraphics.m_280614_(f_96547_, f_97732_.getInterestComponent(), 8, 62, 4210752, false);
        pGuiGraphics.m_280614_(f_96547_, f_169604_, 8, 72, 4210752, false);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The screen background is drawn before the texture so the texture lies on top.
        this.m_280273_(pGuiGraphics);
        pGuiGraphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0,0, f_97726_, f_97727_);
    }
}
