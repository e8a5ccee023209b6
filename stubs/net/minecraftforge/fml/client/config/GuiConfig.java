// Stand-in for Forge 1.12.2's GuiConfig: the config screen, holding what it was opened with.
package net.minecraftforge.fml.client.config;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        // Unlike Forge, both restart flags are dropped.
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    public static String getAbridgedConfigPath(String path) {
        String normalized = path.replace('\\', '/');
        String[] parts = normalized.split("/");
        // Only folders count, so the last part (the file name) is not checked.
        for (int i = parts.length - 2; i >= 0; i--) {
            if (parts[i].equals("config")) {
                return String.join("/", Arrays.copyOfRange(parts, i, parts.length));
            }
        }
        return normalized;
    }
}
