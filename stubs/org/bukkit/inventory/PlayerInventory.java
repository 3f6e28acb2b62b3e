// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * 36 slots, the first of them held in the main hand, and the chestplate slot.
 */
public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];
    private ItemStack chestplate;

    public ItemStack getItemInMainHand() {
        return contents[0] == null ? new ItemStack(Material.AIR) : contents[0];
    }

    public void setItemInMainHand(ItemStack item) {
        contents[0] = item;
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    /**
     * The first empty slot, or -1 when every slot holds an item.
     */
    public int firstEmpty() {
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] == null) { return i; }
        }
        return -1;
    }

    /**
     * Null when the slot is empty; an AIR stack empties it.
     */
    public ItemStack getChestplate() {
        return chestplate == null || chestplate.getType() == Material.AIR ? null : chestplate;
    }

    public void setChestplate(ItemStack item) {
        chestplate = item;
    }
}
