/*
 * Handles /ma reload: after a permission check, it reloads config.yml from disk through the
 * plugin's reloadConfig and confirms this to the sender.
 */
package me.zalsaren.magneticarmor.command.args;

import me.zalsaren.magneticarmor.MagneticArmor;
import me.zalsaren.magneticarmor.util.Constants;
import me.zalsaren.magneticarmor.util.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor{
    private static Reload instance;

    public static Reload getInstance() {
        if(instance == null) {
            return new Reload();
        } else {
            return instance;
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Like the other handlers, it returns true for any other command name, so Bukkit prints no
        // usage message.
        if (!cmd.getName().equalsIgnoreCase("magneticarmor")) {
            return true;
        }

        if (!sender.hasPermission("magneticarmor.reload")) {
            sender.sendMessage(Constants.PREFIX + Constants.NO_PERMISSIONS);
            return true;
        }

        // Only the plugin's config is reloaded here; this method does not rebuild the Settings
        // object held by MagneticArmor.
        MagneticArmor.getInstance().reloadConfig();

        sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &aReloaded the config.yml."));

        return true;
    }
}
