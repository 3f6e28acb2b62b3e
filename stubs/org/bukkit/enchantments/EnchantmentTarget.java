// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    ARMOR_TORSO, BREAKABLE
}
