/*
 * Entry point of the mod, holding the world-generation and fog options as static fields that other
 * classes read directly. Forge runs preInit, which registers this instance on the FML event bus,
 * points the shared Util.config at the mod's config file, fills the fields through syncConfig and
 * then calls the side's proxy. init then builds the SkyLands world type. Later edits from the
 * config screen arrive through onConfigChanged, which saves the file and syncs the fields again.
 * Util.config must be set before syncConfig is first called.
 */
package ElneNix;

import ElneNix.IWorldGen.WorldTypeSkyLands;
import ElneNix.util.CommonProxy;
import ElneNix.util.Util;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Level;

/**
 * Any remote version is accepted, so a client or server without the same mod version can still
 * connect, and the mod cannot be turned off at runtime.
 */
@Mod(
        modid = "elnenix",
        name = "ElneNix",
        useMetadata = true,
        acceptableRemoteVersions = "*",
        version = "1.12.2_0.1a",
        canBeDeactivated = false,
        guiFactory = "ElneNix.util.ConfigGuiScreenBase",
        acceptedMinecraftVersions = "[1.12]"
)

public class ElneNix_2 {

    /**
     * Injected by Forge; preInit registers it on the event bus so onConfigChanged receives events.
     */
    @Mod.Instance
    public static ElneNix_2 instance;

    /**
     * Forge picks the client or server class by side; its renderInit runs at the end of preInit.
     */
    @SidedProxy(clientSide = "ElneNix.util.ClientProxy", serverSide = "ElneNix.util.CommonProxy")
    public static CommonProxy proxy;


    /**
     * Stays null until init runs.
     */
    public static WorldTypeSkyLands worldTypeSkyLands;

    /** WorldGen options **/
    public static boolean debug = false;

    public static boolean mxrender = true;
    public static boolean stoneg = true;
    public static boolean lakegen = true;
    public static boolean enableDung = true;
    public static boolean enableMineshaft = false;
    public static boolean enablestronghold = true;
    public static boolean scatteredFeature = true;
    public static boolean enableVilla = false;
    public static boolean genCaves = true;
    public static boolean genStructures = true;
    public static boolean genOres = true;
    public static boolean bopint = true;

    /**
     * Kept between 0.01 and 1.0 by syncConfig and multiplied into the fog density computed in
     * MxRender.
     */
    public static float fogDensity = 1.0f;

    /**
     * Each ore value is clamped to 0 to 8 on sync, and its current value is passed as the config
     * default.
     */
    public static int iron = 8;
    public static int emerald = 6;
    public static int diamond = 6;
    public static int lapis = 2;
    public static int gold = 2;
    public static int redstone = 2;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Util.log(Level.INFO, "Welcome to hell or SkyLands Forge preInit starting! SLF version = 1.12.2_0.1a");
        // Without this registration, onConfigChanged would never be called.
        FMLCommonHandler.instance().bus().register(instance);
        // Must happen before syncConfig, which loads, reads and saves through this object.
        Util.config = new Configuration(new File(event.getModConfigurationDirectory(), "ExampleMods/elnenix/elnenix.conf"));
        syncConfig();
        // Runs after syncConfig, so the options are already loaded when the proxy starts.
        proxy.renderInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        worldTypeSkyLands = new WorldTypeSkyLands();
    }

    /**
     * A change made in the config screen is saved first, since syncConfig reloads the file.
     */
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Config-change events fire for every mod, so only this mod's ID triggers a save and
        // reload.
        if (Util.MODID.equals(event.getModID())) {
            Util.config.save();
            syncConfig();
        }
    }

    /**
     * Reloads the file, then reads each option, adding any missing key with its default and range.
     */
    public static void syncConfig() {
        Util.config.load();
        Util.log(Level.INFO, "Load Config File!");
        // Debug and MxRender use literal defaults, while the other options pass their current
        // field values as defaults.
        debug = Util.config.getBoolean("Debug", "general", false, "This is DEBUG!!!");
        mxrender = Util.config.getBoolean("MxRender", "general", true, "Enable MX Fog Render! Warning! Restart required! Client only!");
        // Out-of-range values are clamped, e.g. a stored 1.5 is read back as 1.0.
        fogDensity = Util.config.getFloat("Fog Density", "general", fogDensity, 0.01f, 1.0f, "We change the density of the fog");
        genOres = Util.config.getBoolean("OreGenerator", "general", genOres, "Enable Generate Vinilla ores");
        iron = Util.config.getInt("Iron", "general", iron, 0, 8, "Change Iron");
        emerald = Util.config.getInt("Emerald", "general", emerald, 0, 8, "Change Emerald");
        diamond = Util.config.getInt("Diamond", "general", diamond, 0, 8, "Change Diamong");
        lapis = Util.config.getInt("Lapis", "general", lapis, 0, 8, "Change Lapis");
        gold = Util.config.getInt("Gold", "general", gold, 0, 8, "Change Gold");
        redstone = Util.config.getInt("Redstone", "general", redstone, 0, 8, "Change Redstone");
        stoneg = Util.config.getBoolean("StoneGen", "general", stoneg, "Enable Stone Generator");
        lakegen = Util.config.getBoolean("LakeGen", "general", lakegen, "Enable Lakes Generator");
        enableDung = Util.config.getBoolean("DungeonsGen", "general", enableDung, "Enable Dungeons Generator");
        enableMineshaft = Util.config.getBoolean("MineshaftGen", "general", enableMineshaft, "Enable Mineshaft Generator");
        enablestronghold = Util.config.getBoolean("StrongholdGen", "general", enablestronghold, "Enable Stronghold Generator");
        scatteredFeature = Util.config.getBoolean("ScatteredFeatureGen", "general", scatteredFeature, "Enable Scattered Feature Generator");
        enableVilla = Util.config.getBoolean("VillagerGen", "general", enableVilla, "Enable Villager Generator");
        genCaves = Util.config.getBoolean("CaveGen", "general", genCaves, "Enable Caves generator");
        genStructures = Util.config.getBoolean("StructureGen", "general", genStructures, "Enable generation Structures");
        // Writes only if reading added or corrected a property, e.g. a fresh file with no keys
        // yet.
        if (Util.config.hasChanged()) {
            Util.log(Level.INFO, "Sync config File...Done!");
            Util.config.save();
        }
    }
}
