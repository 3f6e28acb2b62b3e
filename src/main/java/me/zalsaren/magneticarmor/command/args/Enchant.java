/*
 * Handles /ma enchant <level>. It checks permission, then parses the level and checks it against
 * the Magnet enchantment's maximum. It then applies Magnet to the item in the player's main hand,
 * replacing any existing Magnet level, and rewrites the lore to show the level as a Roman numeral.
 */
package me.zalsaren.magneticarmor.command.args;

import java.util.Arrays;

import me.zalsaren.magneticarmor.enchantment.Enchantments;
import me.zalsaren.magneticarmor.util.Constants;
import me.zalsaren.magneticarmor.util.ItemUtils;
import me.zalsaren.magneticarmor.util.StringUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Enchant implements CommandExecutor {
    private static Enchant instance;

    public static Enchant getInstance() {
        if(instance == null) {
            return new Enchant();
        } else {
            return instance;
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("magneticarmor")) {
            return true;
        }

        if (!sender.hasPermission("magneticarmor.enchant")) {
            sender.sendMessage(Constants.PREFIX + Constants.NO_PERMISSIONS);
            return true;
        }

        // Only the bare subcommand is caught here; args has at least one entry because the
        // dispatcher handles the empty case.
        if (args.length == 1) {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cIncorrect Usage! -> /ma enchant <level>"));
            return true;
        }

        int level;

        // Any parse failure, such as "abc" or a value too large for an int, lands in the catch and
        // reports the raw text.
        try {
            level = Integer.valueOf(args[1]);
        } catch (Exception ex) {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cInvalid number \"" + args[1] + "\"!"));
            return true;
        }

        // Levels below 1 or above getMaxLevel are refused, so "0" fails here even though it
        // parses.
        if (level < 1 || level > Enchantments.MAGNET.getMaxLevel()) {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cInvalid number \"" + args[1] + "\", the minimum level is 1 and the maximum level is " + Enchantments.MAGNET.getMaxLevel() + "."));
            return true;
        }

        // The cast relies on the dispatcher having rejected non-player senders.
        Player player = (Player)sender;

        ItemStack inHand = player.getInventory().getItemInMainHand();

        if (inHand == null || inHand.getType() == Material.AIR) {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cYou cannot enchant &4AIR&c."));
            return true;
        }

        // Both the refused item type and the enchantment's target are printed with underscores
        // turned into spaces and passed through capitalize.
        if (!Enchantments.MAGNET.canEnchantItem(inHand)) {
            sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cYou cannot apply this enchantment on &4" + StringUtils.capitalize(inHand.getType().toString().replace("_", " ")) + "&c.\n" + Constants.PREFIX + " &cThis enchantment is made for &4" + StringUtils.capitalize(Enchantments.MAGNET.getItemTarget().toString().replace("_", " ")) + "&c."));
            return true;
        }

        if (inHand.getEnchantments().containsKey(Enchantments.MAGNET)) {
            if (inHand.getEnchantmentLevel(Enchantments.MAGNET) == level) {
                sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &cThis item already has the same enchantment."));
                return true;
            }
            inHand.removeEnchantment(Enchantments.MAGNET);
        }

        // Bukkit's addEnchantment refuses items the enchantment cannot take and levels outside its
        // range; the checks above screen these out first.
        inHand.addEnchantment(Enchantments.MAGNET, level);
        ItemUtils.changeLore(inHand, Arrays.asList(StringUtils.colorize("&7Magnet " + StringUtils.getRomanNumeral(level))));

        sender.sendMessage(Constants.PREFIX + StringUtils.colorize(" &aYou added the &2Magnet " + StringUtils.getRomanNumeral(level) + " &aenchant to this &2" + StringUtils.capitalize(inHand.getType().toString().replace("_", " ")) + "."));

        return true;
    }
}
