/*
 * Base for the plugin's enchantments, built on Bukkit's id-based Enchantment. Subclasses supply
 * the item check, conflicts, target, name and maximum level, plus enchanting-table level bounds
 * and a chance. Start level 1, not cursed and not treasure are shared defaults.
 */
package me.zalsaren.magneticarmor.enchantment;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

public abstract class CustomEnchantment extends Enchantment {

    public CustomEnchantment(int id) {
        super(id);
    }

    public abstract boolean canEnchantItem(ItemStack target);

    public abstract boolean conflictsWith(Enchantment ench);

    public abstract EnchantmentTarget getItemTarget();

    public abstract int getMaxLevel();

    public int getStartLevel() {
        return 1;
    }

    public boolean isCursed() {
        return false;
    }

    public boolean isTreasure() {
        return false;
    }

    public abstract String getName();

    public abstract int getEnchantmentTableMinLevel();
    public abstract int getEnchantmentTableMaxLevel();

    public abstract double getEnchantmentChance();

}
