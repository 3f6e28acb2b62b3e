package me.zalsaren.magneticarmor.enchantment;

import java.lang.reflect.Field;

import org.bukkit.enchantments.Enchantment;

/**
 * The plugin's own enchantments, registered with the server when the plugin is enabled.
 */
public class Enchantments {
    // Vanilla 1.12 enchantment ids end at 71, so this one stays clear of them.
    public static final MagnetEnchant MAGNET = new MagnetEnchant(101);

    /**
     * The server closes enchantment registrations before it enables plugins, so they are opened
     * again by reflection first.
     */
    public static void registerEnchantments() {
        try {
            Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptingNew.setAccessible(true);
            // The field is static, so set takes null for the instance.
            acceptingNew.set(null, true);
        } catch (Exception ex) {
            throw new IllegalStateException("Could not open enchantment registrations", ex);
        }
        // Must follow the reflective step, since registering throws IllegalStateException while
        // acceptingNew is false.
        Enchantment.registerEnchantment(MAGNET);
    }
}
