/*
 * Client screen for the conversion machine menu, showing a background, four text lines and seven
 * buttons. Three of the text lines come from procedures run against the client's level on every
 * frame, so they show whatever values that side holds at the time. Each button sends a
 * ConversionmachineguiButtonMessage with its id and the menu's position to the server, and also
 * calls handleButtonAction directly on the client with the local player. Ids 0 and 1 belong to the
 * convert and to-item buttons. Ids 2 to 6 belong to the five denomination buttons in the bottom
 * row.
 */
package net.mcreator.economymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.economymod.network.ConversionmachineguiButtonMessage;
import net.mcreator.economymod.procedures.ConversionitemprocedureProcedure;
import net.mcreator.economymod.procedures.ReturnconverioninverseprocedureProcedure;
import net.mcreator.economymod.procedures.ReturnconversionitemamountprocedureProcedure;
import net.mcreator.economymod.world.inventory.ConversionmachineguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ConversionmachineguiScreen extends AbstractContainerScreen<ConversionmachineguiMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_convert;
	Button button_to_item;
	Button button_1;
	Button button_10;
	Button button_100;
	Button button_500;
	Button button_1000;

	public ConversionmachineguiScreen(ConversionmachineguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("economy_mod:textures/screens/conversionmachinegui.png");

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
		// Blits the whole texture at 1:1 scale, because both the region and the texture size
		// passed are imageWidth by imageHeight.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key. It closes the container through the player, so the menu is
		// closed properly rather than only the screen being dismissed.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.economy_mod.conversionmachinegui.label_conversion_item"), 6, 6, -12829636, false);
		// Label coordinates are relative to leftPos and topPos. The three procedure results are
		// recomputed on every frame and are not cached.
		guiGraphics.drawString(this.font, ConversionitemprocedureProcedure.execute(world), 6, 18, -12829636, false);
		guiGraphics.drawString(this.font, ReturnconversionitemamountprocedureProcedure.execute(world), 6, 100, -12829636, false);
		guiGraphics.drawString(this.font, ReturnconverioninverseprocedureProcedure.execute(world), 6, 112, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The id in each lambda must match the branch in
		// ConversionmachineguiButtonMessage.handleButtonAction. For example, button_100 sends id
		// 4, which runs the one-hundred procedure.
		button_convert = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_convert"), e -> {
			// These locals shadow the fields with the same values; z is taken from the field.
			int x = this.x;
			int y = this.y;
			// The packet makes the server run the action for this player, and the direct call then
			// runs the same action on the client side.
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(0, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos + 32, 61, 20).build();
		this.addRenderableWidget(button_convert);
		button_to_item = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_to_item"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(1, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos + 54, 61, 20).build();
		this.addRenderableWidget(button_to_item);
		// The bottom row has five 32-pixel buttons spaced 33 pixels apart, at x offsets 6, 39, 72,
		// 105 and 138. The last one ends at 170, inside the 176-wide panel.
		button_1 = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_1"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(2, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 136, 32, 20).build();
		this.addRenderableWidget(button_1);
		button_10 = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_10"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(3, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 39, this.topPos + 136, 32, 20).build();
		this.addRenderableWidget(button_10);
		button_100 = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_100"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(4, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 72, this.topPos + 136, 32, 20).build();
		this.addRenderableWidget(button_100);
		button_500 = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_500"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(5, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos + 136, 32, 20).build();
		this.addRenderableWidget(button_500);
		button_1000 = Button.builder(Component.translatable("gui.economy_mod.conversionmachinegui.button_1000"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new ConversionmachineguiButtonMessage(6, x, y, z));
			ConversionmachineguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 138, this.topPos + 136, 32, 20).build();
		this.addRenderableWidget(button_1000);
	}
}
