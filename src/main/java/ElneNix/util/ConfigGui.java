/*
 * Config screen that lists the entries of the general category of Util.config, titled with
 * Util.NAME.
 */
package ElneNix.util;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.GuiConfig;

public class ConfigGui extends GuiConfig {
	public ConfigGui(GuiScreen parent) {
		// Util.config starts null, so it must be assigned before this screen is built.
		super(parent, new ConfigElement(Util.config.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),Util.NAME, false, false, GuiConfig.getAbridgedConfigPath(Util.config.toString()));
	}
}
