// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * What the player is sent (chat, action bar, sound) goes to the server's output, a line each.
 */
public class Player extends Entity implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> output;
    private final Spigot spigot = new Spigot();
    private boolean op;

    public Player(Location location, List<String> output) {
        super(EntityType.PLAYER, location);
        this.output = output;
    }

    @Override
    public void sendMessage(String message) {
        output.add("chat: " + message);
    }

    /**
     * An op has every permission, any other player none.
     */
    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored; only the sound's name is written.
        output.add("sound: " + sound);
    }

    public Spigot spigot() {
        return spigot;
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            output.add(position.toString().toLowerCase().replace('_', ' ') + ": " + TextComponent.toLegacyText(components));
        }
    }
}
