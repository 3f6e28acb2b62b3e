// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.event.enchantment;

import org.bukkit.inventory.ItemStack;

/**
 * An item is being enchanted at an enchanting table.
 */
public class EnchantItemEvent {
    private final ItemStack item;

    public EnchantItemEvent(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }
}
