// Stand-in for the Minecraft 1.12.2 server's plugin API (Bukkit/Spigot): only what this plugin and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file read into dotted paths, such as "enchantment.level.2.radius.x". A missing file is
 * an empty configuration.
 */
public class FileConfiguration {
    /**
     * Bukkit's configuration falls back to defaults, which JavaPlugin fills from the bundled
     * config.yml; none exist here, so a missing path gives null, 0.0, false or an empty list.
     */
    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(File file) {
        if (!file.isFile()) { return; }
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Object root = new Yaml().load(reader);
            if (root instanceof Map) { flatten("", (Map<?, ?>) root); }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    private void flatten(String prefix, Map<?, ?> section) {
        for (Map.Entry<?, ?> entry : section.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                flatten(path + ".", (Map<?, ?>) entry.getValue());
            } else {
                values.put(path, entry.getValue());
            }
        }
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = values.get(path);
        if (value instanceof List) {
            for (Object element : (List<?>) value) { list.add(String.valueOf(element)); }
        }
        return list;
    }
}
