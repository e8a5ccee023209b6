// Stand-in for Forge 1.12.2's IConfigElement: one named, editable entry shown by GuiConfig.
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);
}
