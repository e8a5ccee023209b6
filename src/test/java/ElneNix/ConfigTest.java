/*
 * JUnit tests of the mod's config file and config screen. Each test loads the mod, reruns preInit
 * on a fresh temporary folder, then edits or reads the written file and checks the mod's static
 * option fields. Those fields are shared by all tests in one JVM, so a test that changes one
 * restores its default in a finally block.
 */
package ElneNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Test;

public class ConfigTest {
    /**
     * Start.loadMod works only on its first call, so preInit is called again directly to point the
     * config at this test's new folder; the file it returns lies three folders below that one.
     */
    private static File preInit() throws Exception {
        File dir = Files.createTempDirectory("elnenix").toFile();
        Start.loadMod(dir);
        ElneNix_2.instance.preInit(new FMLPreInitializationEvent(dir));
        return new File(dir, "ExampleMods/elnenix/elnenix.conf");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void preInitWritesEveryOptionAndReadsChangesBack() throws Exception {
        File file = preInit();
        String text = read(file);
        for (String name : new String[] {"Debug", "MxRender", "Fog Density", "OreGenerator", "Iron", "Emerald", "Diamond", "Lapis", "Gold",
                "Redstone", "StoneGen", "LakeGen", "DungeonsGen", "MineshaftGen", "StrongholdGen", "ScatteredFeatureGen", "VillagerGen", "CaveGen", "StructureGen"}) {
            // Checks only that a key= line exists for each of the 19 names, not the value after
            // it.
            assertTrue(name, text.contains("general." + name + "="));
        }
        try {
            // The replacements assume the written defaults Gold=2 and CaveGen=true; if either text
            // differs, replace changes nothing and the asserts below fail.
            write(file, text.replace("general.Gold=2", "general.Gold=5").replace("general.CaveGen=true", "general.CaveGen=false"));
            // Three getParentFile calls climb from .../ExampleMods/elnenix/elnenix.conf back to
            // the temp folder first given to preInit.
            ElneNix_2.instance.preInit(new FMLPreInitializationEvent(file.getParentFile().getParentFile().getParentFile()));
            assertEquals(5, ElneNix_2.gold);
            assertFalse(ElneNix_2.genCaves);
        } finally {
            // Restores the defaults the replaced lines assumed, so later tests see gold 2 and
            // caves on.
            ElneNix_2.gold = 2;
            ElneNix_2.genCaves = true;
        }
    }

    @Test
    public void outOfRangeValuesAreClampedAndACorrectFileIsNotRewritten() throws Exception {
        File file = preInit();
        File configDir = file.getParentFile().getParentFile().getParentFile();
        try {
            // Iron 50 and fog density -3 lie out of range; the asserts expect iron back at 8,
            // density at 0.01, and the corrected Iron=8 written to the file.
            write(file, read(file).replace("general.Iron=8", "general.Iron=50").replace("general.Fog Density=1.0", "general.Fog Density=-3"));
            ElneNix_2.instance.preInit(new FMLPreInitializationEvent(configDir));
            assertEquals(8, ElneNix_2.iron);
            assertEquals(0.01f, ElneNix_2.fogDensity, 0.0f);
            assertTrue(read(file).contains("general.Iron=8"));

            // With every value now valid, another preInit must leave the file as it is, so the
            // appended comment line survives.
            write(file, read(file) + "# kept while nothing needs correcting\n");
            ElneNix_2.instance.preInit(new FMLPreInitializationEvent(configDir));
            assertTrue(read(file).contains("# kept while nothing needs correcting"));
        } finally {
            // Iron needs no reset here, since the correction already put it back to 8.
            ElneNix_2.fogDensity = 1.0f;
        }
    }

    @Test
    public void configScreenChangeReachesFieldAndFileOnlyForThisMod() throws Exception {
        File file = preInit();
        // The factory is built the same way the host builds it, from the class name in the @Mod
        // annotation.
        IModGuiFactory factory = (IModGuiFactory)Class.forName(ElneNix_2.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        GuiConfig screen = (GuiConfig)factory.createConfigGui(null);
        IConfigElement fogDensity = null;
        for (IConfigElement element : screen.configElements) {
            if (element.getName().equals("Fog Density")) {
                fogDensity = element;
            }
        }
        // 19 is the number of option names the first test finds in the file.
        assertEquals(19, screen.configElements.size());
        try {
            fogDensity.set(0.5f);
            // A change event carrying another mod id must neither copy the screen's 0.5 into the
            // field nor save it to the file.
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, false, false));
            assertEquals(1.0f, ElneNix_2.fogDensity, 0.0f);
            assertTrue(read(file).contains("general.Fog Density=1.0"));

            // Only an event with the id elnenix applies 0.5 to the field and writes it to the
            // file.
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("elnenix", null, false, false));
            assertEquals(0.5f, ElneNix_2.fogDensity, 0.0f);
            assertTrue(read(file).contains("general.Fog Density=0.5"));
        } finally {
            ElneNix_2.fogDensity = 1.0f;
        }
    }
}
