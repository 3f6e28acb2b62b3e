/*
 * Static item helpers: changeLore puts the lines on the item's meta and stores that meta back on
 * the stack, and isChestplate accepts any material whose name ends in _CHESTPLATE, such as
 * GOLD_CHESTPLATE.
 */
package me.zalsaren.magneticarmor.util;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

    /**
     * Replaces the item's lore with these lines.
     */
    public static void changeLore(ItemStack item, List<String> lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore);
        item.setItemMeta(meta);
    }

    public static boolean isChestplate(ItemStack item) {
        return item.getType().toString().endsWith("_CHESTPLATE");
    }
}
