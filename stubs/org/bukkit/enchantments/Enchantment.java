// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment(34) {
        public String getName() { return "Unbreaking"; }
        public int getMaxLevel() { return 3; }
        public int getStartLevel() { return 1; }
        public EnchantmentTarget getItemTarget() { return EnchantmentTarget.BREAKABLE; }
        public boolean isTreasure() { return false; }
        public boolean isCursed() { return false; }
        public boolean conflictsWith(Enchantment other) { return false; }
        public boolean canEnchantItem(ItemStack item) { return item.getType().getMaxDurability() > 0; }
    };

    private static final Map<Integer, Enchantment> byId = new HashMap<>();
    // The server closes registrations before it enables its plugins.
    private static boolean acceptingNew = true;

    private final int id;

    public Enchantment(int id) {
        this.id = id;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean isTreasure();

    public abstract boolean isCursed();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    /**
     * A taken id is silently replaced here, whereas Bukkit throws IllegalArgumentException when
     * the id or name is already registered.
     */
    public static void registerEnchantment(Enchantment enchantment) {
        if (!acceptingNew) {
            throw new IllegalStateException("Enchantment registrations are closed");
        }
        byId.put(enchantment.id, enchantment);
    }

    public static void stopAcceptingRegistrations() {
        acceptingNew = false;
    }
}
