/*
 * Client screen for the ATM menu, drawing a 176×166 background, a label, a PIN text box and a
 * register button. Text typed into the box goes into the menu's shared state through
 * sendMenuStateUpdate. State arriving from the other side comes back through updateMenuState,
 * which writes into the same box. The menuStateUpdateActive flag sits between these two paths so
 * that an incoming value is not sent back out. The register button sends a button packet to the
 * server and also runs the same button action locally.
 */
package net.mcreator.economymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.economymod.init.EconomyModModScreens;
import net.mcreator.economymod.network.AtmguiButtonMessage;
import net.mcreator.economymod.world.inventory.AtmguiMenu;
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

public class AtmguiScreen extends AbstractContainerScreen<AtmguiMenu> implements EconomyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the box. setValue fires the box's responder,
	 * and the responder reads this flag so it does not send that value back.
	 */
	private boolean menuStateUpdateActive = false;
	EditBox cardpin;
	Button button_register;

	public AtmguiScreen(AtmguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Applies incoming state only when the element type is 0, the value is a String and the name
	 * is "cardpin". Anything else is ignored, and the flag is still reset afterwards.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("cardpin"))
				cardpin.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("economy_mod:textures/screens/atmgui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The box was added with addWidget rather than addRenderableWidget, so super.render does
		// not draw it and it has to be drawn here.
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
		// 256 is the GLFW Escape key. It closes the container through the player instead of only
		// closing the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus, every key goes to it, so keys such as the inventory key type
		// into the box instead of closing the screen.
		if (cardpin.isFocused())
			return cardpin.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds the widgets through init, which creates a new empty box, so the
		// typed value is saved first and put back afterwards. Putting it back fires the responder,
		// which sends the value again.
		String cardpinValue = cardpin.getValue();
		super.resize(minecraft, width, height);
		cardpin.setValue(cardpinValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.atmgui.label_register_card"), 6, 8, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		cardpin = new EditBox(this.font, this.leftPos + 30, this.topPos + 30, 80, 18, Component.translatable("gui.economy_mod.atmgui.cardpin"));
		cardpin.setMaxLength(8192);
		// Each edit is sent as element type 0 under the name "cardpin", with needClientUpdate
		// false because this screen already shows the text.
		cardpin.setResponder(content -> {
			if (!menuStateUpdateActive)
				((AtmguiMenu) menu).sendMenuStateUpdate(entity, 0, "cardpin", content, false);
		});
		cardpin.setHint(Component.translatable("gui.economy_mod.atmgui.cardpin"));
		this.addWidget(this.cardpin);
		// Button id 0 is sent to the server and also handled here with the local player. The
		// locals copy the x and y fields, and z is read from the field.
		button_register = Button.builder(Component.translatable("gui.economy_mod.atmgui.button_register"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new AtmguiButtonMessage(0, x, y, z));
			AtmguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 114, this.topPos + 29, 56, 20).build();
		this.addRenderableWidget(button_register);
	}
}
