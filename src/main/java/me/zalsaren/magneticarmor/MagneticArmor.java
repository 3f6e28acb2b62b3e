/*
 * Starts the plugin: it publishes itself and a Settings object through static getters, writes the
 * default config if absent, registers the custom enchantments, starts a repeating CoreTask and
 * wires the /magneticarmor command. The enchanting-table listener is added only when settings
 * allow it.
 */
package me.zalsaren.magneticarmor;

import me.zalsaren.magneticarmor.command.MagneticArmorCommand;
import me.zalsaren.magneticarmor.enchantment.Enchantments;
import me.zalsaren.magneticarmor.listeners.ItemEnchant;
import me.zalsaren.magneticarmor.runnables.CoreTask;
import me.zalsaren.magneticarmor.util.Settings;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MagneticArmor extends JavaPlugin {
    private static MagneticArmor instance;
    private static Settings settings;

    @Override
    public void onEnable() {
        // Assigned first so that later startup steps can call getInstance.
        instance = this;
        settings = new Settings(this);
        saveDefaultConfig();

        Enchantments.registerEnchantments();

        // Runs at once, then every 10 ticks, which is half a second at the normal 20 ticks per
        // second.
        new CoreTask().runTaskTimer(this, 0, 10);

        registerCommands();

        if(settings.enableInEnchantTable()) {
            registerEvents(getServer().getPluginManager());
            getLogger().info("Enabled magnet enchant in enchanting table!");
        }
    }

    private void registerCommands() {
        getCommand("magneticarmor").setExecutor(new MagneticArmorCommand());
    }

    private void registerEvents(PluginManager pm) {
        pm.registerEvents(new ItemEnchant(), this);
    }

    @Override
    public void onDisable() { }

    public static MagneticArmor getInstance() {
        return instance;
    }

    public static Settings getSettings() {
        return settings;
    }
}
