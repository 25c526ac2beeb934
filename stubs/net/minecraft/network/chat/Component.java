// Stand-in for Minecraft 1.21.4's Component (not served by any registry): a literal text, or a translation key
// read from the language files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	/** The translation key, or null for a literal text; the console finds widgets by it. */
	public final String key;
	private final String text;

	private Component(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(null, text);
	}

	public static Component translatable(String key) {
		return new Component(key, null);
	}

	public String getString() {
		return key == null ? text : Language.getInstance().getOrDefault(key);
	}
}
