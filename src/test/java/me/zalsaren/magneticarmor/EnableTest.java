/*
 * Checks that loading plugin.yml enables the plugin: its config.yml ends up in the data folder and
 * /ma sends the help header.
 */
package me.zalsaren.magneticarmor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class EnableTest extends ServerTestBase {

    @Test
    void serverEnablesThePluginFromPluginYml() {
        assertTrue(new File(folder, "plugins/MagneticArmor/config.yml").isFile());
        assertTrue(type("/ma").contains("chat: §6§lMagnetic Armor by StormForge"));
    }
}
