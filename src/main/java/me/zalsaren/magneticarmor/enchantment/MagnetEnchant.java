/*
 * Defines Magnet. It accepts books and the items ItemUtils treats as chestplates, conflicts with
 * nothing, targets torso armor and goes up to level 3. Its table levels and chance are all zero.
 */
package me.zalsaren.magneticarmor.enchantment;

import me.zalsaren.magneticarmor.util.ItemUtils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

public class MagnetEnchant extends CustomEnchantment {

    public MagnetEnchant(int id) {
        super(id);
    }

    @Override
    public boolean canEnchantItem(ItemStack target) {
        // Books are accepted as well as chestplates. getItemTarget still reports ARMOR_TORSO,
        // which is the target the Enchant command prints when it refuses an item.
        return target.getType() == Material.BOOK || ItemUtils.isChestplate(target);
    }

    @Override
    public boolean conflictsWith(Enchantment ench) {
        return false;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.ARMOR_TORSO;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public String getName() {
        return "Magnet";
    }

    @Override
    public int getEnchantmentTableMinLevel() {
        return 0;
    }

    @Override
    public int getEnchantmentTableMaxLevel() {
        return 0;
    }

    @Override
    public double getEnchantmentChance() {
        return 0;
    }
}
