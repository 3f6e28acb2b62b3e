/*
 * Handles enchanting-table enchants on items Magnet accepts. It rolls a random level and a
 * percentage, lowering the percentage by a per-level boost for gold items, and adds Magnet with
 * matching lore when the roll is at or below the configured chance.
 */
package me.zalsaren.magneticarmor.listeners;

import java.util.Arrays;

import me.zalsaren.magneticarmor.MagneticArmor;
import me.zalsaren.magneticarmor.enchantment.Enchantments;
import me.zalsaren.magneticarmor.util.ItemUtils;
import me.zalsaren.magneticarmor.util.NumberUtils;
import me.zalsaren.magneticarmor.util.StringUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.inventory.ItemStack;

public class ItemEnchant implements Listener {

    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        ItemStack item = e.getItem();

        if(item == null) {
            return;
        }

        // The setting is checked again when the event fires, not only when the listener is
        // registered at startup.
        if(!MagneticArmor.getSettings().enableInEnchantTable()) {
            return;
        }

        if(!Enchantments.MAGNET.canEnchantItem(item)) {
            return;
        }

        int level = NumberUtils.randInt(1, Enchantments.MAGNET.getMaxLevel());

        int chance = NumberUtils.randInt(0, 100);

        // Gold items get the boost taken off the roll itself. A positive boost lowers the roll,
        // which makes success more likely.
        if(item.getType().toString().contains("GOLD")) {
            chance -= MagneticArmor.getSettings().getGoldEnchantBoost(level);
        }

        // Only a roll above the configured chance fails, so ties succeed: a gold item rolling 40
        // with a boost of 10 becomes 30 and passes a configured chance of 30.
        if(chance > MagneticArmor.getSettings().getEnchantChance(level)) {
            return;
        }

        item.addEnchantment(Enchantments.MAGNET, level);

        ItemUtils.changeLore(item, Arrays.asList(StringUtils.colorize("&7Magnet " + StringUtils.getRomanNumeral(level))));
    }
}
