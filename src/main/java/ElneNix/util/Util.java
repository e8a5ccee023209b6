/*
 * Holds the mod's identity constants, its shared Configuration and a logging helper tagged with
 * MODID.
 */
package ElneNix.util;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class Util {

	public static final String MODID = "elnenix";	
	public static final String NAME = "ElneNix";
	public static final String VERSION = "1.12.2_0.1a";
	
	/**
	 * ConfigGui reads this, so it must be assigned before that screen opens.
	 */
	public static Configuration  config = null;
	
	/**
	 * msg and obj are handed unchanged to FMLLog.
	 */
	public static void log(Level logLevel, String msg,Object ... obj)
	{		
		FMLLog.log(MODID, logLevel, msg, obj);
	}	
}
