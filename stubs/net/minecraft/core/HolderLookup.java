// Stand-in for Minecraft 1.21.4's HolderLookup (not served by any registry): the stand-in's items need no lookup, so it passes none.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
