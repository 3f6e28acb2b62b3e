/*
 * Fires the enchanting-table event with the held item and checks whether Magnet is added, steering
 * the outcome through enchant-chance, gold-boost and include-in-table.
 */
package me.zalsaren.magneticarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import me.zalsaren.magneticarmor.enchantment.Enchantments;
import me.zalsaren.magneticarmor.util.StringUtils;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class EnchantingTableTest extends ServerTestBase {

    @Test
    void tableAddsMagnetAtARandomLevel() throws Exception {
        // A chance of 100 makes the addition certain, so only the level is random and is checked
        // against 1 to 3, with lore to match.
        config("enchant-chance", "100");
        type("hold DIAMOND_CHESTPLATE", "table");
        int level = hand().getEnchantmentLevel(Enchantments.MAGNET);
        assertTrue(level >= 1 && level <= 3);
        assertEquals(Collections.singletonList("§7Magnet " + StringUtils.getRomanNumeral(level)), hand().getItemMeta().getLore());

        // Even at chance 100 a stone must come out without enchantments.
        type("hold STONE", "table");
        assertTrue(hand().getEnchantments().isEmpty());
    }

    @Test
    void goldBoostHelpsGoldItems() throws Exception {
        // At chance -1 iron never gets Magnet, yet gold must get it once gold-boost is 200, so the
        // boost alone outweighs the negative chance.
        config("enchant-chance", "-1");
        type("hold IRON_CHESTPLATE", "table");
        assertFalse(hand().containsEnchantment(Enchantments.MAGNET));

        config("gold-boost", "200");
        type("hold GOLD_CHESTPLATE", "table");
        assertTrue(hand().containsEnchantment(Enchantments.MAGNET));
    }

    @Test
    void tableIsLeftAloneWhenOffAtStartup() throws Exception {
        // The settings are written before a new server loads the plugin, since this test is about
        // the values seen at startup rather than after a reload.
        server.stop();
        write("enchant-chance", "100");
        write("include-in-table", "false");
        server = new Server(folder);
        server.load();
        type("hold DIAMOND_CHESTPLATE", "table");
        assertTrue(hand().getEnchantments().isEmpty());
    }
}
