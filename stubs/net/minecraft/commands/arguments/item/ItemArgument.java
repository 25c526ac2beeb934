// Stand-in for Minecraft 1.21.4's ItemArgument (not served by any registry): an item id looked up among the registered items.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
	/**
	 * Ignores the build context, unlike Minecraft, which looks items up through the context's
	 * registries.
	 */
	public static ItemArgument item(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static <S> ItemInput getItem(CommandContext<S> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(String word) throws CommandSyntaxException {
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(word));
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + word + "'");
		return new ItemInput(item);
	}
}
