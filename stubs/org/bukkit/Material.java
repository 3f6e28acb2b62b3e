// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, COBBLESTONE, WOOL, BOOK,
    LEATHER_CHESTPLATE(80), CHAINMAIL_CHESTPLATE(240), IRON_CHESTPLATE(240), GOLD_CHESTPLATE(112), DIAMOND_CHESTPLATE(528);

    private final short maxDurability;

    Material() {
        this(0);
    }

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }
}
