/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.economymod.init;

import net.mcreator.economymod.EconomyModMod;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Declares the mod's items through a deferred register. A DeferredItem holder can only be resolved
 * after registration has run.
 */
public class EconomyModModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(EconomyModMod.MODID);
	/**
	 * registerSimpleItem creates a plain Item with default properties. Each name becomes the
	 * registry path under EconomyModMod.MODID.
	 */
	public static final DeferredItem<Item> DEBITCARD = REGISTRY.registerSimpleItem("debitcard");
	public static final DeferredItem<Item> CASH_1 = REGISTRY.registerSimpleItem("cash_1");
	public static final DeferredItem<Item> CASH_10 = REGISTRY.registerSimpleItem("cash_10");
	public static final DeferredItem<Item> CASH_100 = REGISTRY.registerSimpleItem("cash_100");
	public static final DeferredItem<Item> CASH_500 = REGISTRY.registerSimpleItem("cash_500");
	public static final DeferredItem<Item> CASH_1000 = REGISTRY.registerSimpleItem("cash_1000");
}
