/*
 * Defines a menu with two slots of its own over a two-stack container, followed by the player's
 * inventory, so menu slots 0-1 are the container, 2-28 the main inventory and 29-37 the hotbar.
 * The opening block's position arrives in the extra data and is kept in x, y and z. Whatever is
 * left in the two slots goes back to the player when the menu is removed.
 */
package net.mcreator.economymod.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AtmdepositguiMenu extends AbstractContainerMenu implements EconomyModModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(2);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public AtmdepositguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EconomyModModMenus.ATMDEPOSITGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Without extra data, x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 7, 25)));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 52, 25)));
		// Inventory index sj + (si + 1) * 9 skips hotbar slots 0-8: row 0, column 0 is index 9,
		// drawn at (8, 74), with cells 18 pixels apart.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 74 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 132));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Returning an empty stack makes a shift-click move nothing.
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		this.clearContainer(playerIn, internal);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
