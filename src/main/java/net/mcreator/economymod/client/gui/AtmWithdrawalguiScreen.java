/*
 * Client-side ATM withdrawal screen with a fixed background, labels showing the card balance, an
 * amount box, a PIN box and two buttons. Text typed into either box is pushed to the menu, and
 * updateMenuState writes incoming values back into the boxes without echoing them. Each button
 * sends its action id and the block position to the server and also runs the same action locally.
 */
package net.mcreator.economymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.economymod.init.EconomyModModScreens;
import net.mcreator.economymod.network.AtmWithdrawalguiButtonMessage;
import net.mcreator.economymod.procedures.GetcardbalanceprocedureProcedure;
import net.mcreator.economymod.world.inventory.AtmWithdrawalguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class AtmWithdrawalguiScreen extends AbstractContainerScreen<AtmWithdrawalguiMenu> implements EconomyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState writes into a box, so the box responders skip sending that
	 * value back through the menu.
	 */
	private boolean menuStateUpdateActive = false;
	EditBox withdrawalamount;
	EditBox cardpin;
	Button button_empty;
	Button button_withdraw;

	public AtmWithdrawalguiScreen(AtmWithdrawalguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// 176 by 161 is the panel size that super.init uses to center leftPos and topPos, and that
		// renderBg blits.
		this.imageHeight = 161;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only type 0 with a String state is handled, matched to a box by name; any other type,
		// state or name changes nothing.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("withdrawalamount"))
				withdrawalamount.setValue(stringState);
			else if (name.equals("cardpin"))
				cardpin.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("economy_mod:textures/screens/atm_withdrawalgui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were registered with addWidget, not addRenderableWidget, so super.render does
		// not draw them; they are drawn here, over the background, before the tooltip.
		withdrawalamount.render(guiGraphics, mouseX, mouseY, partialTicks);
		cardpin.render(guiGraphics, mouseX, mouseY, partialTicks);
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
		// 256 is the GLFW Escape key code, which closes the container outright.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets the key alone and its result is returned even when false, so keys
		// such as the inventory key never reach the container screen and cannot close it while
		// typing.
		if (withdrawalamount.isFocused())
			return withdrawalamount.keyPressed(key, scanCode, modifiers);
		if (cardpin.isFocused())
			return cardpin.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds the widgets through init, which creates empty boxes, so the typed
		// text is saved first and restored afterwards.
		String withdrawalamountValue = withdrawalamount.getValue();
		String cardpinValue = cardpin.getValue();
		super.resize(minecraft, width, height);
		withdrawalamount.setValue(withdrawalamountValue);
		cardpin.setValue(cardpinValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.atm_withdrawalgui.label_atm_card"), 6, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.atm_withdrawalgui.label_balance"), 6, 36, -12829636, false);
		// The balance text is fetched from the player on every frame and drawn beside the balance
		// label; label coordinates are relative to the panel corner.
		guiGraphics.drawString(this.font, GetcardbalanceprocedureProcedure.execute(entity), 60, 36, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		withdrawalamount = new EditBox(this.font, this.leftPos + 77, this.topPos + 54, 90, 18, Component.translatable("gui.economy_mod.atm_withdrawalgui.withdrawalamount"));
		withdrawalamount.setMaxLength(8192);
		// Every change, each keystroke included, is forwarded under the box's name unless it came
		// from updateMenuState.
		withdrawalamount.setResponder(content -> {
			if (!menuStateUpdateActive)
				((AtmWithdrawalguiMenu) menu).sendMenuStateUpdate(entity, 0, "withdrawalamount", content, false);
		});
		withdrawalamount.setHint(Component.translatable("gui.economy_mod.atm_withdrawalgui.withdrawalamount"));
		this.addWidget(this.withdrawalamount);
		cardpin = new EditBox(this.font, this.leftPos + 85, this.topPos + 8, 59, 18, Component.translatable("gui.economy_mod.atm_withdrawalgui.cardpin"));
		cardpin.setMaxLength(8192);
		cardpin.setResponder(content -> {
			if (!menuStateUpdateActive)
				((AtmWithdrawalguiMenu) menu).sendMenuStateUpdate(entity, 0, "cardpin", content, false);
		});
		cardpin.setHint(Component.translatable("gui.economy_mod.atm_withdrawalgui.cardpin"));
		this.addWidget(this.cardpin);
		button_empty = Button.builder(Component.translatable("gui.economy_mod.atm_withdrawalgui.button_empty"), e -> {
			int x = this.x;
			int y = this.y;
			// The same action id goes to the server and to the local handler at once, so both
			// sides run handleButtonAction with the menu's block position; id 0 is this button, id
			// 1 the withdraw button.
			PacketDistributor.sendToServer(new AtmWithdrawalguiButtonMessage(0, x, y, z));
			AtmWithdrawalguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 151, this.topPos + 6, 19, 20).build();
		this.addRenderableWidget(button_empty);
		button_withdraw = Button.builder(Component.translatable("gui.economy_mod.atm_withdrawalgui.button_withdraw"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new AtmWithdrawalguiButtonMessage(1, x, y, z));
			AtmWithdrawalguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 53, 67, 20).build();
		this.addRenderableWidget(button_withdraw);
	}
}
