// Stand-in for Minecraft 1.21.4's RegistryFriendlyByteBuf (not served by any registry).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	public HolderLookup.Provider registryAccess() {
		return null;
	}
}
