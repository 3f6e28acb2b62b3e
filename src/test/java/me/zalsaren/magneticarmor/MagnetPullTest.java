/*
 * Drops items near a player wearing a Magnet II chestplate, ticks the server so the plugin's
 * repeating task can act, and reads each item's velocity to see whether it was pulled. One test
 * checks the exact pull vector, one runs through each config rule that must leave an item still,
 * and one checks that pulls wear the chestplate down until it breaks with a message.
 */
package me.zalsaren.magneticarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The player wears a Magnet II chestplate: radius 5, 3, 5, vector.mult 0.4, vector.y-mult 0.1 and
 * min-ticks-lived 20 in the default config.
 */
class MagnetPullTest extends ServerTestBase {

    @BeforeEach
    void wearMagnet() {
        type("op", "hold DIAMOND_CHESTPLATE", "/ma enchant 2", "wear");
    }

    /**
     * Drops the item at dx, 0, dz from the player, lets it live that many ticks, and runs the task
     * once.
     */
    private Vector pull(ItemStack stack, double dx, double dz, int ticksLived) {
        Item item = server.drop(stack, dx, 0, dz);
        // Within each tick tasks run before items age, so a run on the first of these ticks sees
        // ticksLived exactly as set here.
        item.setTicksLived(ticksLived);
        server.tick(10);
        // The server's ticks never move or slow an item, so this is the velocity the plugin set.
        return item.getVelocity();
    }

    private boolean moved(Material material, int data, double dx, int ticksLived) {
        ItemStack stack = new ItemStack(material);
        stack.setDurability((short) data);
        // The item lies dx away on x and 1 on z, and any nonzero velocity component counts as a
        // pull.
        Vector velocity = pull(stack, dx, 1, ticksLived);
        return velocity.getX() != 0 || velocity.getY() != 0 || velocity.getZ() != 0;
    }

    @Test
    void itemInRadiusIsPulledTowardThePlayer() {
        // The item is at +3 x and +4 z, distance 5, so the unit vector back to the player is -0.6,
        // 0, -0.8; times vector.mult 0.4 that gives -0.24 and -0.32, while y comes out as
        // vector.y-mult 0.1 even though the direction has no height.
        Vector velocity = pull(new ItemStack(Material.STONE), 3, 4, 20);
        assertEquals(-0.6 * 0.4, velocity.getX(), 1e-9);
        assertEquals(0.1, velocity.getY(), 1e-9);
        assertEquals(-0.8 * 0.4, velocity.getZ(), 1e-9);
    }

    @Test
    void rulesLeaveTheItemStill() throws Exception {
        // dx 6 is past x radius 5, and 19 ticks is one short of min-ticks-lived 20.
        assertFalse(moved(Material.STONE, 0, 6, 100), "outside the radius");
        assertFalse(moved(Material.STONE, 0, 1, 19), "younger than min-ticks-lived");

        // DIRT is blocked at any data value but WOOL only at data 3, so WOOL with data 4 is still
        // pulled.
        config("blacklisted-items", "[DIRT, 'WOOL:3']");
        assertFalse(moved(Material.DIRT, 2, 1, 100));
        assertFalse(moved(Material.WOOL, 3, 1, 100));
        assertTrue(moved(Material.WOOL, 4, 1, 100));

        // The player stands in the world named world, and the list is emptied again so later
        // checks do not fail on this rule.
        config("blacklisted-worlds", "[world]");
        assertFalse(moved(Material.STONE, 0, 1, 100), "blacklisted world");
        config("blacklisted-worlds", "[]");

        // fill puts stone in every empty slot; items then stay put unless full-inventory is true.
        type("fill");
        assertFalse(moved(Material.STONE, 0, 1, 100), "full inventory");
        config("full-inventory", "true");
        assertTrue(moved(Material.STONE, 0, 1, 100));

        // An iron chestplate worn in place of the Magnet one stops all pulls even with
        // full-inventory still true.
        type("hold IRON_CHESTPLATE", "wear");
        assertFalse(moved(Material.STONE, 0, 1, 100), "chestplate without Magnet");
    }

    @Test
    void eachPullWearsTheChestplateUntilItIsRemoved() throws Exception {
        // At chance 100 each of the two pulled items adds 264, taking durability from 0 to 528,
        // the diamond chestplate's maximum here, yet it is not removed and nothing is sent.
        config("item-damage-chance", "100");
        config("item-damage", "264");
        server.drop(new ItemStack(Material.STONE), 1, 0, 1).setTicksLived(20);
        server.drop(new ItemStack(Material.DIRT), 1, 0, 2).setTicksLived(20);
        server.output.clear();
        server.tick(10);
        ItemStack chestplate = server.player.getInventory().getChestplate();
        assertEquals(528, chestplate.getDurability(), "each pulled item adds item-damage");
        assertTrue(server.output.isEmpty());

        // The next run pulls both items again and would take durability past 528, so the
        // chestplate is removed; output was empty before, so the sound and then the action bar are
        // the first lines.
        server.tick(10);
        assertNull(server.player.getInventory().getChestplate());
        List<String> sent = server.output;
        assertEquals("sound: BLOCK_ANVIL_LAND", sent.get(0));
        assertTrue(sent.get(1).startsWith("action bar: ") && sent.get(1).endsWith("has worn off!"));
    }
}
