package me.zalsaren.magneticarmor.util;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class WorldUtils {

    /**
     * The unit vector pointing from "from" toward "to".
     */
    public static Vector vectorPointingTo(Location to, Location from) {
        // From 3, 0, 4 toward 0, 0, 0 this gives -0.6, 0, -0.8; equal locations give NaN.
        return to.toVector().subtract(from.toVector()).normalize();
    }
}
