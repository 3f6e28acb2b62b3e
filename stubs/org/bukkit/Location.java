// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final World world;
    final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Vector toVector() {
        return new Vector(x, y, z);
    }
}
