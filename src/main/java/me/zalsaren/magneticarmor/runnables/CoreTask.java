package me.zalsaren.magneticarmor.runnables;

import me.zalsaren.magneticarmor.MagneticArmor;
import me.zalsaren.magneticarmor.enchantment.Enchantments;
import me.zalsaren.magneticarmor.util.Constants;
import me.zalsaren.magneticarmor.util.NumberUtils;
import me.zalsaren.magneticarmor.util.StringUtils;
import me.zalsaren.magneticarmor.util.WorldUtils;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Scheduled task: each run pulls dropped items toward every online player whose chestplate carries
 * the magnet enchantment, and may wear that chestplate down.
 */
public class CoreTask extends BukkitRunnable {

    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            ItemStack chestPlate = player.getInventory().getChestplate();
            if (chestPlate == null) { continue; } // The player doesn't have a chestplate
            if (!chestPlate.containsEnchantment(Enchantments.MAGNET)) { continue; } // The chestplate is not a magnet
            int level = chestPlate.getEnchantmentLevel(Enchantments.MAGNET);
            if (MagneticArmor.getSettings().isWorldBlacklisted(player.getWorld().getName())) { continue; } // The world that the player is in is blacklisted
            // firstEmpty() is -1 only when no slot is empty, so the config can stop a full
            // inventory from attracting items at this level.
            if ((player.getInventory().firstEmpty() == -1) && (!MagneticArmor.getSettings().fullInventoryWorks(level))) { continue; } // The player has a full inventory and can't pick up items
            for (Entity entity : player.getWorld().getNearbyEntities(player.getLocation(), MagneticArmor.getSettings().getXRadius(level), MagneticArmor.getSettings().getYRadius(level), MagneticArmor.getSettings().getZRadius(level))) {
                if (entity.getType() != EntityType.DROPPED_ITEM) { continue; } // Get only entities that are items
                Item item = (Item)entity;
                // Skipping items that have lived fewer ticks than the configured minimum keeps
                // items that have only just dropped from being pulled at once.
                if (item.getTicksLived() < MagneticArmor.getSettings().getMinTicksLived(level)) { continue; } // Entity has not been alive for enough ticks
                if (MagneticArmor.getSettings().isMaterialBlacklisted(item.getItemStack().getType().toString(), item.getItemStack().getData().getData())) { continue; } // The dropped item is blacklisted
                // Apply velocity
                Vector vectorPointing = WorldUtils.vectorPointingTo(player.getLocation(), item.getLocation());
                vectorPointing.multiply(MagneticArmor.getSettings().getVectorMult(level)); // Apply the multiplication config setting to the vector
                // The Y term is added, not multiplied, so items get a fixed upward lift on top of
                // the scaled pull.
                vectorPointing.setY(vectorPointing.getY() + MagneticArmor.getSettings().getVectorYMult(level)); // Add the y vector multiplier to the Y of the vector
                entity.setVelocity(vectorPointing);
                // Apply item damage to chestPlate
                if (!MagneticArmor.getSettings().applyItemDamage(level)) { continue; } // Item damage is disabled
                // Durability counts damage taken, so reaching the type's max means the piece is
                // used up.
                if (chestPlate.getDurability() >= chestPlate.getType().getMaxDurability()) {
                    player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Constants.PREFIX + StringUtils.colorize(" &eYour &6" + StringUtils.capitalize(chestPlate.getType().toString().replace("_", " ")) + " &ehas worn off!")));
                    player.getInventory().setChestplate(Constants.AIR); // Remove the ChestPlate
                    // break, not continue: the chestplate is gone, so no other nearby item is
                    // pulled or charged this run.
                    break; // The chestplate is gone, stop attracting items
                } else { // Check how much damage to add
                    // Check if using unbreaking
                    int unbreakingLvl = 0;
                    if (chestPlate.containsEnchantment(Enchantment.DURABILITY)) {
                        unbreakingLvl = chestPlate.getEnchantmentLevel(Enchantment.DURABILITY);
                    }
                    if (unbreakingLvl > 0) { // Account for Unbreaking, the higher your Unbreaking lvl, the higher the chance the durability will not be modified
                        int chance = NumberUtils.randInt(0, 100);
                        // randInt is inclusive, giving 101 values from 0 to 100. A chance of 30
                        // skips the damage when the roll is 0 to 30, which is 31 of the 101 rolls.
                        if (chance <= getDurabilityChance(unbreakingLvl)) { continue; }
                    }
                    // Apply durability
                    int applyDamageChance = NumberUtils.randInt(0, 100);
                    if (applyDamageChance <= MagneticArmor.getSettings().getItemDamageChance(level)) { // Check to see if durability applies
                        // Damage can be applied once for each attracted item in a run, so many
                        // items nearby wear the chestplate faster.
                        chestPlate.setDurability((short) (chestPlate.getDurability() + MagneticArmor.getSettings().getItemDamage(level)));
                    }
                }
            }
        }
    }

    /**
     * Maps an Unbreaking level to the percent chance that a pull costs no durability. Levels above
     * 10 get 95. Level 10, 0 and negative levels fall through to 50.
     */
    private int getDurabilityChance(int unbreakingLvl) {
        if (unbreakingLvl > 10) { return 95; }
        switch (unbreakingLvl) {
            case 1:
                return 30;
            case 2:
                return 35;
            case 3:
                return 45;
            case 4:
                return 50;
            case 5:
                return 55;
            case 6:
                return 60;
            case 7:
                return 75;
            case 8:
                return 80;
            case 9:
                return 80;
        }
        return 50;
    }
}
