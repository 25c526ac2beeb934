// Stand-in for Minecraft 1.21.4's CompoundTag (not served by any registry): named doubles, ints, strings and
// compounds, written to and read from bytes for the network and the world's files.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public int getInt(String key) {
		return tags.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String string ? string : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			Object value = entry.getValue();
			// Ids 6, 3, 8 and 10 cover doubles, ints, strings and compounds; any other Tag is cast
			// to CompoundTag, while Minecraft writes every tag type by its own id.
			output.writeByte(value instanceof Double ? 6 : value instanceof Integer ? 3 : value instanceof String ? 8 : 10);
			output.writeUTF(entry.getKey());
			if (value instanceof Double number)
				output.writeDouble(number);
			else if (value instanceof Integer number)
				output.writeInt(number);
			else if (value instanceof String string)
				output.writeUTF(string);
			else
				((CompoundTag) value).write(output);
		}
		output.writeByte(0);
	}

	/**
	 * Reads with no depth or size limit, unlike Minecraft, which counts bytes and nesting through
	 * an NbtAccounter.
	 */
	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type; (type = input.readByte()) != 0;) {
			String key = input.readUTF();
			tag.tags.put(key, switch (type) {
				case 6 -> input.readDouble();
				case 3 -> input.readInt();
				case 8 -> input.readUTF();
				case 10 -> read(input);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tags.equals(tag.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(entry -> entry.getKey() + ":" + (entry.getValue() instanceof Double ? entry.getValue() + "d" : entry.getValue() instanceof String ? "\"" + entry.getValue() + "\"" : entry.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
