package me.dorvivo.bimmcore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for BimmCore: YAML files of a folder, read as they are on disk. */
@RequiredArgsConstructor
public class FileManager {
    private final File folder;

    public Config getConfig(String name) { return new Config(new File(folder, name)); }

    @RequiredArgsConstructor
    public static class Config {
        private final File file;
        @Setter private JavaPlugin resourcePlugin;

        public boolean fileExists() { return file.exists(); }

        public void setup() {
            file.getParentFile().mkdirs();
            try (InputStream in = resourcePlugin.getResource(file.getName())) {
                if (!file.exists()) Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public Object get(String path) {
            try {
                Object value = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
                return value;
            } catch (IOException e) {
                return null;
            }
        }

        public Config get() { return this; }

        public boolean contains(String path) { return get(path) != null; }

        public String getString(String path) { return Objects.toString(get(path), null); }
    }
}
