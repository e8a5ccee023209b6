// Stand-in for Forge 1.12.2's ConfigElement: exposes a config category and its properties to the config GUI.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    private ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    /**
     * Lists only the category's properties here, while Forge also lists child categories and
     * leaves out properties hidden from the GUI.
     */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<>();
        if (category != null) {
            for (Property prop : category.properties.values()) {
                children.add(new ConfigElement(prop));
            }
        }
        return children;
    }

    @Override
    public String getName() {
        return category != null ? category.getName() : property.getName();
    }

    @Override
    public Object get() {
        return property != null ? property.getString() : null;
    }

    @Override
    public void set(Object value) {
        if (property != null) {
            property.set(String.valueOf(value));
        }
    }
}
