// Stand-in for Forge 1.12.2's Property: one named string config value with a comment.
package net.minecraftforge.common.config;

/**
 * Holds only a string value here, while Forge's Property also keeps a type and a default.
 */
public class Property {
    private final String name;
    private String value;
    String comment;
    private boolean changed;

    Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public void set(String newValue) {
        if (!newValue.equals(value)) {
            value = newValue;
            changed = true;
        }
    }

    boolean hasChanged() {
        return changed;
    }

    void resetChangedState() {
        changed = false;
    }
}
