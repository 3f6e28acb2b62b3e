package me.zalsaren.magneticarmor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plugin loaded from plugin.yml, as the README's start does.
 */
abstract class ServerTestBase {
    /**
     * JUnit gives each test a new folder, so every test starts from the default config.
     */
    @TempDir
    File folder;
    Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
        server.load();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Types each action, as a user of the stand-in server does, and returns what was sent meanwhile.
     */
    List<String> type(String... actions) {
        // Cleared first so only these actions' output is returned, as a copy that later clears
        // leave alone.
        server.output.clear();
        for (String action : actions) { server.type(action); }
        return new ArrayList<>(server.output);
    }

    ItemStack hand() {
        return server.player.getInventory().getItemInMainHand();
    }

    /**
     * Sets every "key:" line of the data folder's config.yml to the value, without reloading it.
     */
    void write(String key, String value) throws IOException {
        Path file = folder.toPath().resolve("plugins/MagneticArmor/config.yml");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // (?m) lets ^ and $ match at each line, so indented keys match too: "  x: 5" becomes "  x:
        // 9".
        Files.write(file, text.replaceAll("(?m)^(\\s*" + key + ":).*$", "$1 " + value).getBytes(StandardCharsets.UTF_8));
    }

    void config(String key, String value) throws IOException {
        write(key, value);
        // The reload lets the running plugin see the change, which write alone does not.
        MagneticArmor.getInstance().reloadConfig();
    }
}
