// Stand-in for Minecraft 1.21.4's Font (not served by any registry): the stand-in draws no glyphs.
package net.minecraft.client.gui;

public class Font {
}
