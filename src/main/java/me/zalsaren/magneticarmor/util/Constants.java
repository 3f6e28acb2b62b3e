/*
 * Holds chat text and an air item shared across the plugin; the prefix and no-permission message
 * are read from the plugin config and colorized once, when the class first loads.
 */
package me.zalsaren.magneticarmor.util;

import me.zalsaren.magneticarmor.MagneticArmor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Constants {
    public static final String PREFIX = StringUtils.colorize(MagneticArmor.getInstance().getConfig().getString("prefix"));
    public static final String NO_PERMISSIONS = StringUtils.colorize(MagneticArmor.getInstance().getConfig().getString("no-perms-msg"));
    public static final String RIGHT_ARROW = "»";
    public static final String LEFT_ARROW = "«";

    public static final ItemStack AIR = new ItemStack(Material.AIR);
}
