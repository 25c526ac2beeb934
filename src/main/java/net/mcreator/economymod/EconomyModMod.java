/*
 * Sets up the mod on its event bus. It registers the item and menu registries and collects custom
 * network payloads from other classes into a static map. When the payload registration event
 * fires, it hands each collected payload to the game's registrar in one pass. Callers must add
 * their messages before that happens, because the flag set at the end of registration makes any
 * later add throw.
 */
package net.mcreator.economymod;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("economy_mod")
public class EconomyModMod {
	public static final String MODID = "economy_mod";

	public EconomyModMod(IEventBus modEventBus) {
		// The listener's event type is taken from the method's parameter, so it fires on the
		// payload registration event of this mod bus.
		modEventBus.addListener(this::registerNetworking);
		EconomyModModItems.REGISTRY.register(modEventBus);
		EconomyModModMenus.REGISTRY.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw cast is needed because the wildcards on the map's key and value can't be tied to
		// one T. Each pair was stored together by addNetworkMessage, so they match. Registering
		// both directions leaves each handler to filter by flow itself.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}
}
