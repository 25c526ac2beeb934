/*
 * Client-side ATM deposit screen with a fixed background, labels showing the card balance, one PIN
 * box and two buttons. Typing in the PIN box is forwarded to the menu, while updateMenuState
 * writes incoming values back into the box with menuStateUpdateActive suppressing the echo. The
 * deposit button carries action id 0 and the other button id 1, each sent to the server and also
 * handled locally with the block position taken from the menu.
 */
package net.mcreator.economymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.economymod.init.EconomyModModScreens;
import net.mcreator.economymod.network.AtmdepositguiButtonMessage;
import net.mcreator.economymod.procedures.GetcardbalanceprocedureProcedure;
import net.mcreator.economymod.world.inventory.AtmdepositguiMenu;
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

public class AtmdepositguiScreen extends AbstractContainerScreen<AtmdepositguiMenu> implements EconomyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only inside updateMenuState, so the PIN responder does not send back a value that just
	 * arrived.
	 */
	private boolean menuStateUpdateActive = false;
	EditBox enteredpin;
	Button button_deposit;
	Button button_empty;

	public AtmdepositguiScreen(AtmdepositguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Panel size used both to center the screen in super.init and as the blit size and texture
		// size in renderBg.
		this.imageHeight = 156;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only a String state for type 0 named enteredpin is applied; anything else is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("enteredpin"))
				enteredpin.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("economy_mod:textures/screens/atmdepositgui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn by hand because addWidget registers the box for input only, not for rendering.
		enteredpin.render(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the container directly instead of going through the box or the parent
		// handler.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the PIN box has focus, every key goes to it alone and its result is returned, so
		// bound keys such as the inventory key cannot close the screen mid-typing.
		if (enteredpin.isFocused())
			return enteredpin.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// resize calls init again, which replaces the box with an empty one, so the PIN text is
		// kept across it.
		String enteredpinValue = enteredpin.getValue();
		super.resize(minecraft, width, height);
		enteredpin.setValue(enteredpinValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.atmdepositgui.label_atm_card"), 5, 9, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.atmdepositgui.label_balance"), 5, 27, -12829636, false);
		// The balance string is recomputed from the player on every frame, drawn at x 57 after the
		// balance label.
		guiGraphics.drawString(this.font, GetcardbalanceprocedureProcedure.execute(entity), 57, 27, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Positions are offsets from leftPos and topPos as just computed by super.init.
		enteredpin = new EditBox(this.font, this.leftPos + 84, this.topPos + 5, 62, 18, Component.translatable("gui.economy_mod.atmdepositgui.enteredpin"));
		enteredpin.setMaxLength(8192);
		// Each edit is sent to the menu under the name enteredpin unless updateMenuState caused
		// it.
		enteredpin.setResponder(content -> {
			if (!menuStateUpdateActive)
				((AtmdepositguiMenu) menu).sendMenuStateUpdate(entity, 0, "enteredpin", content, false);
		});
		enteredpin.setHint(Component.translatable("gui.economy_mod.atmdepositgui.enteredpin"));
		this.addWidget(this.enteredpin);
		button_deposit = Button.builder(Component.translatable("gui.economy_mod.atmdepositgui.button_deposit"), e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 here is deposit, the reverse of the withdrawal screen where id 0 is the small
			// button; server and local handler get the same id and block position.
			PacketDistributor.sendToServer(new AtmdepositguiButtonMessage(0, x, y, z));
			AtmdepositguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 45, 61, 20).build();
		this.addRenderableWidget(button_deposit);
		button_empty = Button.builder(Component.translatable("gui.economy_mod.atmdepositgui.button_empty"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new AtmdepositguiButtonMessage(1, x, y, z));
			AtmdepositguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 4, 19, 20).build();
		this.addRenderableWidget(button_empty);
	}
}
