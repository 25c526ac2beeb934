// Stand-in for Minecraft's launcher, with a small game console: loads the mod as NeoForge does, starts a server
// and a client in this JVM, and reads the player's actions from standard input, one a line.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static PrintStream out = System.out;
	public static MinecraftServer server;
	private static boolean modLoaded;

	public static void main(String[] args) throws Exception {
		// Runs a server and a client in this one JVM, driven by lines on standard input, unlike
		// Minecraft's Main, which parses launch options and opens the game window; the world
		// folder defaults to run/world.
		startServer(Path.of(args.length > 0 ? args[0] : "run/world"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			if (System.console() == null)
				out.println("> " + line);
			if (!line.isBlank())
				run(line);
		}
		stopServer();
	}

	/** Finds the mod beside META-INF/neoforge.mods.toml, constructs it with its bus and posts the loading events. */
	private static void loadMod() throws Exception {
		if (modLoaded)
			return;
		modLoaded = true;
		Items.AIR.getDefaultInstance(); // the game's bootstrap: the vanilla items are registered first
		ClassLoader loader = Main.class.getClassLoader();
		URI toml = loader.getResource("META-INF/neoforge.mods.toml").toURI();
		if (toml.getScheme().equals("jar"))
			FileSystems.newFileSystem(toml, Map.of());
		Path root = Path.of(toml).getParent().getParent();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).<Class<?>>map(name -> {
				try {
					return Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, loader);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).toList();
		}
		IEventBus modBus = BusBuilder.builder().build();
		for (Class<?> modClass : classes) {
			if (modClass.isAnnotationPresent(Mod.class)) {
				URL lang = loader.getResource("assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json");
				if (lang != null)
					try (InputStreamReader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> Language.getInstance().entries.put(entry.getKey(), entry.getValue().getAsString()));
					}
				modClass.getConstructor(IEventBus.class).newInstance(modBus);
			}
		}
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
	}

	/** Starts a server on the world in that folder, with a client whose player logs in to it. */
	public static void startServer(Path worldFolder) throws Exception {
		loadMod();
		server = new MinecraftServer(worldFolder);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = new LocalPlayer(new Level(true));
		minecraft.screen = null;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.player));
	}

	/** The player logs out, closing the open menu, and the world is saved. */
	public static void stopServer() throws Exception {
		server.player.closeContainer();
		server.overworld().getDataStorage().save();
	}

	/** One action of the player; then the server ticks. */
	public static void run(String line) {
		String[] words = line.trim().split(" +", 3);
		ServerPlayer player = server.player;
		Inventory inventory = player.getInventory();
		try {
			switch (words[0]) {
				case "give" -> inventory.placeItemBackInInventory(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
				case "hold" -> {
					int slot = find(inventory, item(words[1]));
					ItemStack held = inventory.getSelected();
					inventory.setItem(inventory.selected, inventory.getItem(slot));
					inventory.setItem(slot, held);
				}
				case "open" -> open(words[1], words.length > 2 ? words[2].split(" +") : new String[]{"0", "0", "0"});
				case "put" -> {
					String[] itemAndCount = words[2].split(" +");
					Slot slot = menu(player).slots.get(Integer.parseInt(words[1]));
					int from = find(inventory, item(itemAndCount[0]));
					ItemStack stack = inventory.getItem(from);
					if (!slot.getItem().isEmpty() && !ItemStack.isSameItemSameComponents(slot.getItem(), stack))
						throw new IllegalArgumentException("slot " + words[1] + " holds " + slot.getItem());
					// The count taken defaults to the whole stack, and it lands in the slot with
					// no mayPlace or stack-size check, unlike a click in Minecraft, which the
					// menu's click handling validates.
					ItemStack moved = inventory.removeItem(from, itemAndCount.length > 1 ? Integer.parseInt(itemAndCount[1]) : stack.getCount());
					if (slot.getItem().isEmpty())
						slot.set(moved);
					else
						slot.getItem().grow(moved.getCount());
				}
				case "type" -> {
					EditBox box = widget(EditBox.class, words[1]);
					box.setFocused(true);
					box.setValue(words.length > 2 ? words[2] : "");
				}
				case "click" -> widget(Button.class, words[1]).onPress();
				case "screen" -> {
					GuiGraphics graphics = new GuiGraphics();
					screen().render(graphics, 0, 0, 0);
					graphics.drawn.forEach(out::println);
				}
				case "esc" -> screen().keyPressed(256, 0, 0);
				case "inv" -> {
					out.println("main hand: " + describe(inventory.getSelected()));
					for (int slot = 0; slot < inventory.getContainerSize(); slot++)
						if (!inventory.getItem(slot).isEmpty())
							out.println("slot " + slot + ": " + describe(inventory.getItem(slot)));
					player.dropped.forEach(stack -> out.println("dropped: " + describe(stack)));
				}
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("unknown action " + words[0]);
					// Every command runs at permission level 4, the highest, whatever the player's
					// operator status, unlike Minecraft, which uses the player's own level.
					server.dispatcher.execute(line.substring(1), new CommandSourceStack(player, player.level(), 4));
				}
			}
		} catch (CommandSyntaxException e) {
			out.println("error: " + e.getMessage());
		} catch (RuntimeException e) {
			out.println("error: " + e);
		}
		// The server ticks once per action, even after a failed one, rather than twenty times a
		// second as in Minecraft.
		tick();
	}

	/** The server sends the open menu's slots, which hold the inventory's too, or else the inventory, to the client. */
	private static void tick() {
		Player client = Minecraft.getInstance().player;
		client.getInventory().selected = server.player.getInventory().selected;
		if (server.player.containerMenu != null)
			server.player.containerMenu.broadcastChanges();
		else
			for (int slot = 0; slot < client.getInventory().getContainerSize(); slot++)
				client.getInventory().setItem(slot, server.player.getInventory().getItem(slot).copy());
	}

	private static void open(String name, String[] position) {
		MenuType<?> type = BuiltInRegistries.MENU.getValue(ResourceLocation.fromNamespaceAndPath("economy_mod", name));
		if (type == null)
			throw new IllegalArgumentException("unknown menu " + name);
		BlockPos pos = new BlockPos(Integer.parseInt(position[0]), Integer.parseInt(position[1]), Integer.parseInt(position[2]));
		server.player.openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal(name);
			}

			@Override
			public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
				RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
				extraData.writeBlockPos(pos);
				return type.create(containerId, inventory, extraData);
			}
		}, pos);
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private static int find(Inventory inventory, Item item) {
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (inventory.getItem(slot).is(item))
				return slot;
		throw new IllegalArgumentException("no " + item + " in the inventory");
	}

	private static AbstractContainerMenu menu(Player player) {
		if (player.containerMenu == null)
			throw new IllegalStateException("no menu is open");
		return player.containerMenu;
	}

	private static net.minecraft.client.gui.screens.Screen screen() {
		if (Minecraft.getInstance().screen == null)
			throw new IllegalStateException("no screen is open");
		return Minecraft.getInstance().screen;
	}

	private static <T extends AbstractWidget> T widget(Class<T> type, String name) {
		for (AbstractWidget widget : screen().children)
			if (type.isInstance(widget) && widget.getMessage().key != null && widget.getMessage().key.endsWith("." + name))
				return type.cast(widget);
		throw new IllegalArgumentException("no " + type.getSimpleName() + " " + name + " on the screen");
	}

	private static String describe(ItemStack stack) {
		CompoundTag data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		return data.isEmpty() ? stack.toString() : stack + " " + data;
	}
}
