/*
 * Drives the /ma command through typed actions on a fresh server for each test, then checks both
 * the chat lines sent back and the held item's enchantments and lore. Paths that depend on
 * permission are run before and after the op action. Most messages are matched only by a substring
 * or an ending, so only the quoted parts are fixed.
 */
package me.zalsaren.magneticarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.zalsaren.magneticarmor.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTestBase {

    @Test
    void helpShowsEachCommandInTheColourOfItsPermission() {
        // Before op both subcommand lines must come in §c, and after op in §e: the colour shows
        // whether the sender may run that subcommand.
        List<String> denied = type("/ma");
        assertTrue(denied.containsAll(Arrays.asList("chat: §c§l/ma enchant <level>", "chat: §c§l/ma reload")));
        List<String> allowed = type("op", "/ma");
        assertTrue(allowed.containsAll(Arrays.asList("chat: §e§l/ma enchant <level>", "chat: §e§l/ma reload")));
        // The console action dispatches the text after "console", so "ma" runs for a sender that
        // is not a Player and must get exactly the one refusal line.
        assertEquals(Collections.singletonList("console: Only players can do this!"), type("console ma"));
        assertTrue(type("/ma foo").get(0).endsWith("§cUnknown argument \"foo\"."));
    }

    @Test
    void enchantPutsMagnetAtTheLevelOnTheHeldChestplate() {
        // op and hold send nothing, so sent holds only what the enchant command sent, and get(0)
        // is its confirmation.
        List<String> sent = type("op", "hold DIAMOND_CHESTPLATE", "/ma enchant 2");
        assertEquals(2, hand().getEnchantmentLevel(Enchantments.MAGNET));
        assertEquals(Collections.singletonList("§7Magnet II"), hand().getItemMeta().getLore());
        assertTrue(sent.get(0).contains("You added the §2Magnet II"));

        // The shortened subcommand ench must also work, and a second level on the same chestplate
        // replaces the level and the single lore line instead of adding another.
        type("/ma ench 3");
        assertEquals(3, hand().getEnchantmentLevel(Enchantments.MAGNET));
        assertEquals(Collections.singletonList("§7Magnet III"), hand().getItemMeta().getLore());
    }

    @Test
    void enchantRefusalsLeaveTheItemAsItWas() {
        type("hold DIAMOND_CHESTPLATE");
        // Each refusal here must leave the chestplate bare: no permission, no level, a non-number,
        // and 4 above the maximum of 3.
        assertTrue(type("/ma enchant 2").get(0).endsWith("You do not have permission to do this."));
        type("op");
        assertTrue(type("/ma enchant").get(0).contains("Incorrect Usage!"));
        assertTrue(type("/ma enchant x").get(0).endsWith("§cInvalid number \"x\"!"));
        assertTrue(type("/ma enchant 4").get(0).contains("the minimum level is 1 and the maximum level is 3"));
        assertFalse(hand().containsEnchantment(Enchantments.MAGNET));

        type("/ma enchant 2");
        // Repeating level 2 is refused, and the level from the first call stays.
        assertTrue(type("/ma enchant 2").get(0).contains("already has the same enchantment"));
        assertEquals(2, hand().getEnchantmentLevel(Enchantments.MAGNET));

        // hold puts a new plain stack in the hand, so the final checks see an untouched stone,
        // with no enchantments and null lore.
        type("hold AIR");
        assertTrue(type("/ma enchant 2").get(0).contains("You cannot enchant §4AIR"));
        type("hold STONE");
        assertTrue(type("/ma enchant 2").get(0).contains("This enchantment is made for §4Armor torso"));
        assertTrue(hand().getEnchantments().isEmpty());
        assertNull(hand().getItemMeta().getLore());
    }

    @Test
    void reloadReadsTheChangedConfig() throws Exception {
        // write changes every x: line in config.yml without reloading, so level 2's radius stays
        // at the default 5 until a permitted reload reads 9.
        write("x", "9");
        assertTrue(type("/ma reload").get(0).endsWith("You do not have permission to do this."));
        assertEquals(5, MagneticArmor.getSettings().getXRadius(2));
        assertTrue(type("op", "/ma reload").get(0).endsWith("Reloaded the config.yml."));
        assertEquals(9, MagneticArmor.getSettings().getXRadius(2));
    }
}
