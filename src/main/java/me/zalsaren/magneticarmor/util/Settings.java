/*
 * Answers per-level tuning questions by reading the plugin's config on every call. Level-based
 * getters clamp the level into zero through the magnet enchantment's maximum level, then read a
 * key of the form "enchantment.level.<level>.<setting>". With a maximum of 5, a level of 7 reads
 * the level-5 entry and -2 reads level 0. Blacklist checks match world names exactly and material
 * names ignoring case.
 */
package me.zalsaren.magneticarmor.util;

import java.util.List;

import me.zalsaren.magneticarmor.MagneticArmor;
import me.zalsaren.magneticarmor.enchantment.Enchantments;

public class Settings {

    private MagneticArmor plugin;

    public Settings (MagneticArmor plugin) {
        this.plugin = plugin;
    }

    /**
     * Reads "enchantment.level.N.radius.x"; the three radius getters give the half-sizes of the
     * box searched around the player, and a missing key yields 0.0 from Bukkit's getDouble.
     */
    public double getXRadius(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getDouble("enchantment.level." + level + ".radius.x");
    }

    public double getYRadius(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getDouble("enchantment.level." + level + ".radius.y");
    }

    public double getZRadius(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getDouble("enchantment.level." + level + ".radius.z");
    }

    /**
     * Scales the direction vector toward the player; the y-mult value below is added to the
     * vertical component after this scaling, not multiplied into it.
     */
    public double getVectorMult(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getDouble("enchantment.level." + level + ".vector.mult");
    }

    public double getVectorYMult(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getDouble("enchantment.level." + level + ".vector.y-mult");
    }

    public boolean isWorldBlacklisted(String worldName) {
        return plugin.getConfig().getStringList("blacklisted-worlds").contains(worldName);
    }

    /**
     * Compares whole entries only, so an entry such as "WOOL:14" never matches here; the
     * two-argument overload handles the data suffix.
     */
    public boolean isMaterialBlacklisted(String material) {
        List<String> blacklistedItems = plugin.getConfig().getStringList("blacklisted-items");
        for (String s : blacklistedItems) {
            if (s.equalsIgnoreCase(material)) { return true; }
        } return false;
    }

    /**
     * Entries without a colon match on name alone for any data value; entries with one split into
     * name and data, and both must match, so "WOOL:14" matches WOOL only with data 14.
     * Colon-separated parts after the second are ignored.
     */
    public boolean isMaterialBlacklisted(String material, short data) {
        List<String> blacklistedItems = plugin.getConfig().getStringList("blacklisted-items");
        for (String s : blacklistedItems) {
            String[] materials = s.split(":");
            if (materials.length < 2) { // No data for this material
                if (s.equalsIgnoreCase(material)) { return true; }
                continue;
            }
            // Data available
            if ((materials[0].equalsIgnoreCase(material)) && (Short.valueOf(materials[1]) == data)) { return true; }
        } return false;
    }

    public boolean applyItemDamage(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getBoolean("enchantment.level." + level + ".apply-durability");
    }

    /**
     * The double read from config is cast to short, dropping any fraction, so 2.9 gives a damage
     * of 2.
     */
    public short getItemDamage(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return (short) plugin.getConfig().getDouble("enchantment.level." + level + ".item-damage");
    }

    /**
     * Read as a percentage against a roll of 0 to 100 inclusive; a value of 100 or more makes
     * every roll pass.
     */
    public short getItemDamageChance(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return (short) plugin.getConfig().getDouble("enchantment.level." + level + ".item-damage-chance");
    }

    /**
     * Cast through short before widening to int, so fractional tick counts are truncated.
     */
    public int getMinTicksLived(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return (short) plugin.getConfig().getDouble("enchantment.level." + level + ".min-ticks-lived");
    }

    public int getEnchantChance(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return (short) plugin.getConfig().getDouble("enchantment.level." + level + ".enchant-chance");
    }

    public int getGoldEnchantBoost(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return (short) plugin.getConfig().getDouble("enchantment.level." + level + ".gold-boost");
    }

    public boolean enableInEnchantTable() {
        return plugin.getConfig().getBoolean("enchantment.include-in-table");
    }

    /**
     * When false, players with no empty inventory slot get no attraction at this level.
     */
    public boolean fullInventoryWorks(int level) {
        if (level < 0) { level = 0; }
        level = level > Enchantments.MAGNET.getMaxLevel() ? Enchantments.MAGNET.getMaxLevel() : level;
        return plugin.getConfig().getBoolean("enchantment.level." + level + ".full-inventory");
    }
}
