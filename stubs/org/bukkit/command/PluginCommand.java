// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, no permission check and no usage message when this returns false.
        return executor.onCommand(sender, this, label, args);
    }
}
