// Stand-in for Forge 1.12.2's FMLLog: logs a message to a named log4j logger.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class FMLLog {
    public static void log(String targetLog, Level level, String format, Object... data) {
        String message = (data != null && data.length > 0) ? String.format(format, data) : format;
        LogManager.getLogger(targetLog).log(level, message);
    }
}
