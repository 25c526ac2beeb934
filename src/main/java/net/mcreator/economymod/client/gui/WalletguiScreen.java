/*
 * Client screen for the wallet menu, showing a label and the player's balance text over a fixed
 * background. The balance string comes from a procedure given the player the menu was opened for,
 * and renderLabels recomputes it on every frame. The screen has no widgets: Escape closes the
 * container and other keys get the default handling.
 */
package net.mcreator.economymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.economymod.procedures.WalletbalanceprocedureProcedure;
import net.mcreator.economymod.world.inventory.WalletguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class WalletguiScreen extends AbstractContainerScreen<WalletguiMenu> {
	/**
	 * The player taken from the menu, which is the only input the balance procedure receives.
	 */
	private final Player entity;

	public WalletguiScreen(WalletguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("economy_mod:textures/screens/walletgui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key, closed through the player rather than just dismissing the
		// screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.walletgui.label_wallet_balance"), 6, 6, -12829636, false);
		// Drawn at a fixed x of 90 beside the label, relative to the panel's top-left corner.
		guiGraphics.drawString(this.font, WalletbalanceprocedureProcedure.execute(entity), 90, 6, -12829636, false);
	}
}
