// Stand-in for Minecraft 1.21.4's Inventory (not served by any registry): the 36 slots of a player, slot
// `selected` in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	/** Fills matching stacks, then empty slots; what does not fit is dropped. */
	public void placeItemBackInInventory(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
				ItemStack held = getItem(slot);
				if (pass == 0 && ItemStack.isSameItemSameComponents(held, stack)) {
					int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
					held.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && held.isEmpty()) {
					setItem(slot, stack.split(stack.getMaxStackSize()));
				}
			}
		}
		if (!stack.isEmpty())
			player.drop(stack, false);
	}
}
