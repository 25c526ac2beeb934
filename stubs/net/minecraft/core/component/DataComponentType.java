// Stand-in for Minecraft 1.21.4's DataComponentType (not served by any registry).
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
