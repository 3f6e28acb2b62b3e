// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private short durability;
    private List<String> lore;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    public boolean containsEnchantment(Enchantment enchantment) {
        return enchantments.containsKey(enchantment);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        Integer level = enchantments.get(enchantment);
        return level == null ? 0 : level;
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        // No level or item check here; Bukkit throws IllegalArgumentException for either.
        enchantments.put(enchantment, level);
    }

    public void removeEnchantment(Enchantment enchantment) {
        enchantments.remove(enchantment);
    }

    /**
     * The damage taken, or for a plain item its data value.
     */
    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public MaterialData getData() {
        return new MaterialData((byte) durability);
    }

    /**
     * A copy: changes reach the item only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        // Never null here, even for AIR, where Bukkit gives null.
        ItemMeta meta = new ItemMeta();
        meta.setLore(lore);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        lore = meta.getLore();
    }
}
