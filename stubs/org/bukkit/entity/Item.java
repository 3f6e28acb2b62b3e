// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * A dropped item.
 */
public class Item extends Entity {
    private final ItemStack itemStack;
    /**
     * Never advances by itself here, unlike Bukkit's per-tick count.
     */
    private int ticksLived;

    public Item(Location location, ItemStack itemStack) {
        super(EntityType.DROPPED_ITEM, location);
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public int getTicksLived() {
        return ticksLived;
    }

    public void setTicksLived(int ticksLived) {
        this.ticksLived = ticksLived;
    }
}
