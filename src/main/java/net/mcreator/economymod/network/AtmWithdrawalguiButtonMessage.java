/*
 * Network message for the ATM withdrawal screen's buttons: a record of a button id and a block
 * position, encoded as four ints in field order. It is registered during common setup. When it
 * arrives at the server, handleButtonAction is queued on the main thread with the sending player.
 * Only button id 1 has an effect, running the withdrawal procedure for that player.
 */
package net.mcreator.economymod.network;

import net.mcreator.economymod.EconomyModMod;
import net.mcreator.economymod.procedures.AtmWithdrawalprocedureProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record AtmWithdrawalguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<AtmWithdrawalguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EconomyModMod.MODID, "atm_withdrawalgui_buttons"));
	/**
	 * The decoder must read the four ints in the order the encoder writes them: buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AtmWithdrawalguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AtmWithdrawalguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new AtmWithdrawalguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AtmWithdrawalguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final AtmWithdrawalguiButtonMessage message, final IPayloadContext context) {
		// Only serverbound copies are handled; a copy that arrives on the client is dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action from the network thread onto the main game thread
			// before it touches the player.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other id, including 0, is ignored.
		if (buttonID == 1) {
			AtmWithdrawalprocedureProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EconomyModMod.addNetworkMessage(AtmWithdrawalguiButtonMessage.TYPE, AtmWithdrawalguiButtonMessage.STREAM_CODEC, AtmWithdrawalguiButtonMessage::handleData);
	}
}
