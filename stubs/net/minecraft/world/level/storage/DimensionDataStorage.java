// Stand-in for Minecraft 1.21.4's DimensionDataStorage (not served by any registry): each SavedData is kept
// in <world>/data/<name>.dat and read back from there.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataFolder.resolve(name + ".dat");
			if (!Files.exists(file))
				return factory.constructor().get();
			try (DataInputStream input = new DataInputStream(Files.newInputStream(file))) {
				// Null is handed as the registry lookup, where Minecraft passes the level's
				// registries.
				return factory.deserializer().apply(CompoundTag.read(input), null);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		Files.createDirectories(dataFolder);
		for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
			if (entry.getValue().isDirty())
				try (DataOutputStream output = new DataOutputStream(Files.newOutputStream(dataFolder.resolve(entry.getKey() + ".dat")))) {
					// Writes an uncompressed tag and leaves the dirty flag set, where Minecraft
					// compresses the file and clears the flag.
					entry.getValue().save(new CompoundTag(), null).write(output);
				}
		}
	}
}
