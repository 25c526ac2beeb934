/*
 * Carries a conversion machine button press from the client to the server as four ints: the button
 * id and the block position. Common setup registers the message. On the server, the handler queues
 * handleButtonAction on the main thread with the sending player, and that method chooses one
 * procedure by id. The screen also calls handleButtonAction directly on the client, so the same
 * method runs on both sides.
 */
package net.mcreator.economymod.network;

import net.mcreator.economymod.EconomyModMod;
import net.mcreator.economymod.procedures.ConversionmachineprocedureProcedure;
import net.mcreator.economymod.procedures.FivehundredconversionprocedureProcedure;
import net.mcreator.economymod.procedures.OneconversionprocedureProcedure;
import net.mcreator.economymod.procedures.OnehundredconversionprocedureProcedure;
import net.mcreator.economymod.procedures.OnethousandconversionprocedureProcedure;
import net.mcreator.economymod.procedures.PointtoitemprocedureProcedure;
import net.mcreator.economymod.procedures.TenconversionprocedureProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ConversionmachineguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ConversionmachineguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EconomyModMod.MODID, "conversionmachinegui_buttons"));
	/**
	 * Fields are written and read back in the same order (buttonID, x, y, z). Changing only one
	 * side would shift every value.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ConversionmachineguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ConversionmachineguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ConversionmachineguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ConversionmachineguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ConversionmachineguiButtonMessage message, final IPayloadContext context) {
		// Clientbound copies are ignored, so only presses sent to the server reach the action
		// here.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The player's current level is passed to the two procedures that need it.
		Level world = entity.level();
		// Ids are matched with separate ifs. Because the ids differ, at most one branch runs, and
		// an id outside 0 to 6 does nothing.
		if (buttonID == 0) {
			ConversionmachineprocedureProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			PointtoitemprocedureProcedure.execute(world, entity);
		}
		// Ids 2 to 6 belong to the 1, 10, 100, 500 and 1000 buttons, in that order, and those
		// procedures receive only the player.
		if (buttonID == 2) {
			OneconversionprocedureProcedure.execute(entity);
		}
		if (buttonID == 3) {
			TenconversionprocedureProcedure.execute(entity);
		}
		if (buttonID == 4) {
			OnehundredconversionprocedureProcedure.execute(entity);
		}
		if (buttonID == 5) {
			FivehundredconversionprocedureProcedure.execute(entity);
		}
		if (buttonID == 6) {
			OnethousandconversionprocedureProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EconomyModMod.addNetworkMessage(ConversionmachineguiButtonMessage.TYPE, ConversionmachineguiButtonMessage.STREAM_CODEC, ConversionmachineguiButtonMessage::handleData);
	}
}
