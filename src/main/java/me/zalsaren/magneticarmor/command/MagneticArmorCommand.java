/*
 * Dispatches /magneticarmor. It rejects console senders and prints a help menu when no argument is
 * given. It hands enchant/ench and reload/rl to the Enchant and Reload handlers, passing the full
 * argument array so they read their own values from index 1 onward.
 */
package me.zalsaren.magneticarmor.command;

import me.zalsaren.magneticarmor.command.args.Enchant;
import me.zalsaren.magneticarmor.command.args.Reload;
import me.zalsaren.magneticarmor.util.Constants;
import me.zalsaren.magneticarmor.util.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MagneticArmorCommand implements CommandExecutor {
    private Enchant enchantArg;
    private Reload reloadArg;

    /**
     * The handlers are fetched once here and reused for every command this executor runs.
     */
    public MagneticArmorCommand() {
        this.enchantArg = Enchant.getInstance();
        this.reloadArg = Reload.getInstance();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("magneticarmor")) {
            return true;
        }

        // Only players pass; the Enchant handler casts the sender to Player and depends on this
        // check.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can do this!");
            return true;
        }

        if (args.length == 0) {
            Player player = (Player)sender;
            player.sendMessage(StringUtils.colorize("&a&m«---------------------------------»"));
            player.sendMessage(StringUtils.colorize("&6&lMagnetic Armor by StormForge"));
            // Each usage line is yellow (&e) if the sender holds that permission and red (&c) if
            // not, so the menu shows which commands they may run.
            if (sender.hasPermission("magneticarmor.enchant")) {
                player.sendMessage(StringUtils.colorize("&e&l/ma enchant <level>"));
            } else {
                player.sendMessage(StringUtils.colorize("&c&l/ma enchant <level>"));
            }
            if (sender.hasPermission("magneticarmor.reload")) {
                player.sendMessage(StringUtils.colorize("&e&l/ma reload"));
            } else {
                player.sendMessage(StringUtils.colorize("&c&l/ma reload"));
            }
            player.sendMessage(StringUtils.colorize("&a&m«---------------------------------»"));
            return true;
        }

        // Subcommand names match case-insensitively; any other word gets an error that echoes what
        // was typed.
        if (args[0].equalsIgnoreCase("enchant") || args[0].equalsIgnoreCase("ench")) {
            return enchantArg.onCommand(sender, cmd, label, args);
        } else if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
            return reloadArg.onCommand(sender, cmd, label, args);
        } else {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cUnknown argument \"" + args[0] + "\"."));
            return true;
        }
    }

}
