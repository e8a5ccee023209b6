/*
 * Drives the mod outside the game in three stages that share static state. loadMod builds the
 * client singleton, fills the mod's instance and proxy fields and runs its handlers. main then
 * builds a SKYLANDS server world, generates and populates a square of chunks and prints block
 * counts. It then builds the config screen through the factory the mod's annotation names, and
 * posts a fog event for a player at a chosen height, printing the GL fog state left behind. Once
 * ElneNix_2.instance is set, later loadMod calls return at once.
 */
package host;

import ElneNix.ElneNix_2;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.opengl.GL11;

/**
 * Does the host's part that Forge and Minecraft do for the mod: loads it, makes a SKYLANDS world,
 * generates and populates chunks, opens the config screen and renders fog.
 * Arguments: [seed] [config folder] [player height].
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // The game's log shows INFO lines, as the mod's own are.
        System.setProperty("log4j2.level", "INFO");
        // Unparsable arguments throw NumberFormatException from parseLong or parseDouble; missing
        // ones fall back to seed 2017, the run/config folder and height 30.
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 2017L;
        File configDir = new File(args.length > 1 ? args[1] : "run/config");
        double playerY = args.length > 2 ? Double.parseDouble(args[2]) : 30.0D;

        // Must run before the world is made, since the SKYLANDS lookup below is only expected to
        // find the mod's type after loading, as WorldGenTest checks after the same call.
        loadMod(configDir);

        WorldType type = WorldType.func_77130_a("SKYLANDS");
        WorldServer world = new WorldServer(new WorldInfo(seed, type), new WorldProviderSurface());
        // The generator is kept so the second loop can populate chunks directly rather than
        // through the world.
        IChunkGenerator generator = world.func_72863_F().field_186029_c;
        // As the server does: a chunk is populated once the chunks around it exist.
        for (int x = -3; x <= 3; ++x) {
            for (int z = -3; z <= 3; ++z) {
                world.func_72964_e(x, z);
            }
        }
        // Only -2..2 is populated, leaving the ring at ±3 as neighbours: each of these 25 chunks
        // has all eight neighbours among the 49 made above, for example chunk 2, -2 has 3, -3 and
        // 3, -1.
        for (int x = -2; x <= 2; ++x) {
            for (int z = -2; z <= 2; ++z) {
                generator.func_185931_b(x, z);
            }
        }
        // The count covers the 25 populated chunks only, not the outer ring.
        printBlocks(world);

        // The factory is named only as a class-name string in the @Mod annotation, so newInstance
        // needs an accessible no-argument constructor.
        Mod mod = ElneNix_2.class.getAnnotation(Mod.class);
        IModGuiFactory factory = (IModGuiFactory)Class.forName(mod.guiFactory()).newInstance();
        factory.initialize(Minecraft.func_71410_x());
        // No screen is open, so the parent is null; the cast throws ClassCastException if the
        // factory returns anything but a GuiConfig.
        GuiConfig screen = (GuiConfig)factory.createConfigGui(null);
        System.out.println("Config screen " + screen.title + ":");
        // Prints each option's name with its current value, as the screen would show it.
        for (IConfigElement element : screen.configElements) {
            System.out.println("  " + element.getName() + " = " + element.get());
        }

        Minecraft mc = Minecraft.func_71410_x();
        // The client world gets the same seed and type as the server world; only the player's
        // height is set, so x and z stay 0.
        mc.field_71441_e = new WorldClient(new WorldInfo(seed, type), new WorldProviderSurface());
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71439_g.field_70163_u = playerY;
        // Posting runs whatever fog handler the mod registered while loading, so the GL reads
        // below must come after it to show what the handler left.
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(mc.field_71439_g));
        System.out.println("Fog at height " + playerY + ": enabled " + GL11.glIsEnabled(GL11.GL_FOG)
                + ", density " + GL11.glGetFloat(GL11.GL_FOG_DENSITY) + ", mode " + GL11.glGetInteger(GL11.GL_FOG_MODE));
    }

    /**
     * Loads the mod as Forge does, once: the client's Minecraft, the mod instance, the client
     * proxy, then preInit with the config folder and init.
     */
    public static void loadMod(File configDir) throws Exception {
        // Makes repeated calls, one per test class, cheap: the mod is built and its handlers run
        // once per JVM, and a later call's configDir is ignored.
        if (ElneNix_2.instance != null) {
            return;
        }
        // The stub Minecraft constructor stores itself as the singleton, so this must precede
        // anything that calls Minecraft.func_71410_x(), including the mod's handlers.
        new Minecraft();
        // Each public field is set with a null target, so only static ones work: a @Mod.Instance
        // field receives a fresh mod, a @SidedProxy field an instance of its clientSide class, as
        // on a client.
        for (Field field : ElneNix_2.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, new ElneNix_2());
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        // Within each event, every public @Mod.EventHandler method whose first parameter type
        // accepts that event is invoked on the instance set above.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDir), new FMLInitializationEvent()}) {
            for (Method method : ElneNix_2.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(ElneNix_2.instance, event);
                }
            }
        }
    }

    /**
     * Reads every block in x and z -32..47 (chunks -2..2) at all 256 heights, 80 × 80 × 256 =
     * 1,638,400 reads, and prints counts for the named blocks plus the height range of non-air
     * blocks.
     */
    private static void printBlocks(WorldServer world) {
        // LinkedHashMap keeps the print order; blocks missing from this map are counted but never
        // printed.
        Map<Block, String> names = new LinkedHashMap<Block, String>();
        names.put(Blocks.field_150350_a, "air");
        names.put(Blocks.field_150346_d, "dirt");
        names.put(Blocks.field_150349_c, "grass");
        names.put(Blocks.field_150348_b, "stone");
        names.put(Blocks.field_150354_m, "sand");
        names.put(Blocks.field_150366_p, "iron ore");
        names.put(Blocks.field_150412_bA, "emerald ore");
        names.put(Blocks.field_150482_ag, "diamond ore");
        names.put(Blocks.field_150369_x, "lapis ore");
        names.put(Blocks.field_150352_o, "gold ore");
        names.put(Blocks.field_150450_ax, "redstone ore");
        names.put(Blocks.field_150355_j, "water");
        names.put(Blocks.field_150353_l, "lava");
        names.put(Blocks.field_150432_aD, "ice");
        Map<Block, Integer> counts = new LinkedHashMap<Block, Integer>();
        // Both start outside 0..255 so the first non-air block sets them; if every block is air,
        // 256 and -1 are printed unchanged.
        int lowest = 256, highest = -1;
        for (int x = -32; x < 48; ++x) {
            for (int z = -32; z < 48; ++z) {
                for (int y = 0; y < 256; ++y) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    counts.put(block, counts.containsKey(block) ? counts.get(block) + 1 : 1);
                    // Any material other than air counts here, so water and lava widen the range
                    // as well.
                    if (block.func_176223_P().func_185904_a() != Material.field_151579_a) {
                        lowest = Math.min(lowest, y);
                        highest = Math.max(highest, y);
                    }
                }
            }
        }
        System.out.println("Blocks in the populated chunks -2..2 (x and z -32..47):");
        for (Map.Entry<Block, String> name : names.entrySet()) {
            // A named block that never occurs prints 0 instead of null.
            System.out.println("  " + name.getValue() + ": " + (counts.containsKey(name.getKey()) ? counts.get(name.getKey()) : 0));
        }
        System.out.println("  lowest solid block y " + lowest + ", highest solid block y " + highest);
    }
}
