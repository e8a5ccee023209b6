// Stand-in for Minecraft 1.12.2's GuiScreen: base class of screens, empty here.
package net.minecraft.client.gui;

public class GuiScreen {
    public GuiScreen() {
    }
}
