/*
 * Holds world-wide values in saved data and keeps the clients' copies in step. On the server,
 * MapVariables lives in the overworld's data storage, so all dimensions share one instance, which
 * is written to disk once marked dirty. Each client holds a separate clientSide instance that is
 * replaced when a SavedDataSyncMessage arrives, which happens on login and on each syncData call
 * from a server level. After changing a field, code calls syncData so the change is saved and sent
 * to clients.
 */
package net.mcreator.economymod.network;

import net.mcreator.economymod.EconomyModMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EconomyModModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		EconomyModMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// A joining player receives a full snapshot so that their client copy is not left at
			// the defaults.
			if (event.getEntity() instanceof ServerPlayer player)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(MapVariables.get(event.getEntity().level())));
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "economy_mod_mapvars";
		/**
		 * The conversion item. It is EMPTY until set and is saved as an optional stack, so an
		 * empty value survives saving and loading.
		 */
		public ItemStack conversionrate = ItemStack.EMPTY;
		public double conversionrateamount = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// A missing conversionrate tag gives an empty compound, which parseOptional turns into
			// ItemStack.EMPTY. A missing amount reads as 0.0.
			conversionrate = ItemStack.parseOptional(lookupProvider, nbt.getCompound("conversionrate"));
			conversionrateamount = nbt.getDouble("conversionrateamount");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.put("conversionrate", conversionrate.saveOptional(lookupProvider));
			nbt.putDouble("conversionrateamount", conversionrateamount);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// setDirty makes the data storage write this object on its next save. The broadcast
			// goes out only from a server level, so a call on the client only marks the local
			// copy.
			this.setDirty();
			if (world instanceof ServerLevel)
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(this));
		}

		/**
		 * The client copy, replaced as a whole by each sync message. A reference kept from an
		 * earlier get call therefore stops seeing updates.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// computeIfAbsent loads the stored tag through load, or creates a new instance
				// with default values when none exists yet.
				return serverLevelAcc.getLevel().getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public record SavedDataSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EconomyModMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			// The whole object is sent as one NBT tag built by save. The receiver builds a new
			// instance from it through load.
			buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(MapVariables.load(buffer.readNbt(), buffer.registryAccess())));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only clientbound messages are applied, and the swap is queued onto the main thread.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}
}
