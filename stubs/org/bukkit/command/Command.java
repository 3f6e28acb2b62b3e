// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
