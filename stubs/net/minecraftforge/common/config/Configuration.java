// Stand-in for Forge 1.12.2's Configuration: a file of `category.name=value` lines with typed, clamped getters.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Only keeps the file, while Forge's constructor also loads it, so here load() must run before
     * the getters can see saved values.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        makeParentFolders();
        categories.clear();
        if (file.exists()) {
            try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                String line;
                while ((line = in.readLine()) != null) {
                    readLine(line);
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read config " + file, e);
            }
        }
        resetChangedState();
    }

    public void save() {
        makeParentFolders();
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            for (ConfigCategory category : categories.values()) {
                for (Property prop : category.properties.values()) {
                    if (prop.comment != null && !prop.comment.isEmpty()) {
                        for (String commentLine : prop.comment.split("\r?\n")) {
                            out.write("# " + commentLine + "\n");
                        }
                    }
                    // Writes flat category.name=value lines, while Forge writes typed entries
                    // nested in braces under each category.
                    out.write(category.getName() + "." + prop.getName() + "=" + prop.getString() + "\n");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write config " + file, e);
        }
        resetChangedState();
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (ConfigCategory category : categories.values()) {
            for (Property prop : category.properties.values()) {
                if (prop.hasChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    public ConfigCategory getCategory(String category) {
        ConfigCategory found = categories.get(category);
        if (found == null) {
            found = new ConfigCategory(category);
            categories.put(category, found);
        }
        return found;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property prop = getOrAdd(name, category, String.valueOf(defaultValue), comment);
        String value = prop.getString().trim();
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        }
        // Unreadable text is reset to the default here, while Forge's getBoolean returns the
        // default and leaves the stored text as it was.
        prop.set(String.valueOf(defaultValue));
        return defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = getOrAdd(name, category, String.valueOf(defaultValue), comment);
        int value;
        try {
            value = Integer.parseInt(prop.getString().trim());
        } catch (NumberFormatException e) {
            prop.set(String.valueOf(defaultValue));
            return Math.max(minValue, Math.min(maxValue, defaultValue));
        }
        // Out-of-range values are written back clamped here, as getFloat does too, while Forge
        // only clamps the number it returns and adds the range and default to the comment.
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped != value) {
            prop.set(String.valueOf(clamped));
        }
        return clamped;
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property prop = getOrAdd(name, category, String.valueOf(defaultValue), comment);
        float value;
        try {
            value = Float.parseFloat(prop.getString().trim());
        } catch (NumberFormatException e) {
            value = Float.NaN;
        }
        if (Float.isNaN(value)) {
            prop.set(String.valueOf(defaultValue));
            return Math.max(minValue, Math.min(maxValue, defaultValue));
        }
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped != value) {
            prop.set(String.valueOf(clamped));
        }
        return clamped;
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }

    private Property getOrAdd(String name, String category, String defaultValue, String comment) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.properties.get(name);
        if (prop == null) {
            prop = new Property(name, defaultValue);
            cat.properties.put(name, prop);
            changed = true;
        }
        prop.comment = comment;
        return prop;
    }

    private void readLine(String line) {
        String trimmed = line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return;
        }
        int eq = line.indexOf('=');
        int dot = line.indexOf('.');
        if (eq < 0 || dot < 0 || dot > eq) {
            return; // not a `category.name=value` line
        }
        ConfigCategory cat = getCategory(line.substring(0, dot));
        String name = line.substring(dot + 1, eq);
        cat.properties.put(name, new Property(name, line.substring(eq + 1)));
    }

    private void makeParentFolders() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    private void resetChangedState() {
        changed = false;
        for (ConfigCategory category : categories.values()) {
            for (Property prop : category.properties.values()) {
                prop.resetChangedState();
            }
        }
    }
}
