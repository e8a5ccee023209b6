/*
 * JUnit checks of the SKYLANDS world type and its generator against the mod's static options. The
 * mod is loaded once for the class, and a test instance listens on the Forge bus so that setting
 * denySurface turns each surface-replacement event into DENY. Helpers build a fresh WorldServer
 * for the fixed seed, generate chunk 2, 0 alone, or populate it amid its neighbours and count
 * blocks. Options are static and shared, so each test that switches one restores it in a finally
 * block.
 */
package ElneNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ElneNix.IWorldGen.ChunkGeneratorSkyLands;
import ElneNix.IWorldGen.WorldProviderSkyLands;

import host.Start;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerBiomeEdge;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkGeneratorEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldGenTest {
    private static final long SEED = 2017L;
    /**
     * Read by the listener; false unless a test sets it, and put back in a finally block.
     */
    private static boolean denySurface;

    @BeforeClass
    public static void loadMod() throws Exception {
        Start.loadMod(Files.createTempDirectory("elnenix").toFile());
        // Registering an instance lets onReplaceBiomeBlocks see the surface event of every chunk
        // the tests generate.
        MinecraftForge.EVENT_BUS.register(new WorldGenTest());
    }

    @SubscribeEvent
    public void onReplaceBiomeBlocks(ChunkGeneratorEvent.ReplaceBiomeBlocks event) {
        if (denySurface) {
            event.setResult(Event.Result.DENY);
        }
    }

    private static World world(WorldProvider provider) {
        return new WorldServer(new WorldInfo(SEED, WorldType.func_77130_a("SKYLANDS")), provider);
    }

    private static Chunk chunk() {
        World world = world(new WorldProviderSurface());
        // The generator options are an empty string; chunk 2, 0 covers world x 32..47 and z 0..15,
        // which the biome lookup at 32 + x relies on.
        return ElneNix_2.worldTypeSkyLands.getChunkGenerator(world, "").func_185932_a(2, 0);
    }

    private static boolean solid(Block block) {
        return block.func_176223_P().func_185904_a() != Material.field_151579_a;
    }

    /** The blocks of the chunk's columns, top down, as one list. */
    private static String blocks(Chunk chunk) {
        StringBuilder text = new StringBuilder();
        // Bits of i pick the position: x = i >> 12, z = (i >> 8) & 15, y = i & 255, so i 4660 is x
        // 1, z 2, y 52 and each column's 256 heights are consecutive; the stub Block keeps
        // Object's hashCode, so lists compare only within one run.
        for (int i = 0; i < 65536; ++i) {
            text.append(chunk.func_177435_g(new BlockPos(i >> 12, i & 255, i >> 8 & 15)).func_177230_c().hashCode()).append(',');
        }
        return text.toString();
    }

    /** Populates chunk 2, 0 of a new world and counts the blocks of chunks 1..3, -1..1. */
    private static Map<Block, Integer> populate() {
        World world = world(new WorldProviderSurface());
        // Chunks 0..4 by -2..2 are made first so chunk 2, 0 has all eight neighbours when it is
        // populated, as the host does.
        for (int x = 0; x <= 4; ++x) {
            for (int z = -2; z <= 2; ++z) {
                world.func_72964_e(x, z);
            }
        }
        world.func_72863_F().field_186029_c.func_185931_b(2, 0);
        Map<Block, Integer> counts = new HashMap<Block, Integer>();
        // x 16..63 and z -16..31 span chunks 1..3 by -1..1, so blocks placed in the neighbours of
        // chunk 2, 0 are counted too.
        for (int x = 16; x < 64; ++x) {
            for (int z = -16; z < 32; ++z) {
                for (int y = 0; y < 256; ++y) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    counts.put(block, counts.containsKey(block) ? counts.get(block) + 1 : 1);
                }
            }
        }
        return counts;
    }

    @Test
    public void initRegistersSkylandsWithItsBiomeLayers() {
        WorldType type = WorldType.func_77130_a("SKYLANDS");
        assertSame(ElneNix_2.worldTypeSkyLands, type);
        // The first layer from GenLayer is passed in, and the type must wrap it in a
        // GenLayerBiomeEdge.
        GenLayer layer = GenLayer.func_180781_a(SEED, type, null)[0];
        assertTrue(type.getBiomeLayer(SEED, layer, null) instanceof GenLayerBiomeEdge);
        Set<Integer> ids = new HashSet<Integer>();
        // A 128 × 128 sample starting at -64, -64 must hold more than one biome id.
        for (int id : layer.func_75904_a(-64, -64, 128, 128)) {
            ids.add(id);
        }
        assertTrue(ids.toString(), ids.size() > 1);
        assertEquals(2, type.getSpawnFuzz(null, null));
    }

    @Test
    public void chunkHoldsFloatingIslandsWithBiomeSurfaceAndRepeatsForTheSeed() {
        Chunk chunk = chunk();
        World world = world(new WorldProviderSurface());
        int islandColumns = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                // Height 0 of each column must be non-solid, which is why the downward scan below
                // stops above it.
                assertFalse(solid(chunk.func_177435_g(new BlockPos(x, 0, z)).func_177230_c()));
                for (int y = 255; y > 0; --y) {
                    Block block = chunk.func_177435_g(new BlockPos(x, y, z)).func_177230_c();
                    if (solid(block)) {
                        // The topmost solid block of each column must be the top block of the
                        // biome at the matching world column.
                        assertSame(world.func_180494_b(new BlockPos(32 + x, 0, z)).field_76752_A.func_177230_c(), block);
                        ++islandColumns;
                        break;
                    }
                }
            }
        }
        assertTrue(islandColumns > 0);
        // Two separate worlds with the same seed must produce identical chunks.
        assertEquals(blocks(chunk), blocks(chunk()));
    }

    @Test
    public void deniedSurfaceKeepsDirtAndCavesChangeTheChunk() {
        String withCaves = blocks(chunk());
        try {
            ElneNix_2.genCaves = false;
            // Switching caves off must change the chunk, so the cave pass carves something at this
            // seed.
            assertFalse(withCaves.equals(blocks(chunk())));
            denySurface = true;
            // With caves still off and surface replacement denied, every solid block must be dirt.
            Chunk raw = chunk();
            for (int i = 0; i < 65536; ++i) {
                Block block = raw.func_177435_g(new BlockPos(i >> 12, i & 255, i >> 8 & 15)).func_177230_c();
                assertTrue(block == Blocks.field_150346_d || !solid(block));
            }
        } finally {
            ElneNix_2.genCaves = true;
            denySurface = false;
        }
    }

    @Test
    public void oresAndStoneFollowTheirOptionsWhileDungeonsAndDecorationStay() {
        // Each populate call builds a new world, so results depend only on the options, which are
        // switched off one after another and stay off for the later calls.
        Map<Block, Integer> all = populate();
        assertTrue(all.containsKey(Blocks.field_150366_p));
        assertTrue(all.containsKey(Blocks.field_150348_b));
        assertTrue(all.containsKey(Blocks.field_150341_Y));
        try {
            ElneNix_2.iron = 0;
            Map<Block, Integer> noIron = populate();
            // Iron 0 removes iron ore alone; diamond ore must still appear.
            assertFalse(noIron.containsKey(Blocks.field_150366_p));
            assertTrue(noIron.containsKey(Blocks.field_150482_ag));
            ElneNix_2.genOres = false;
            Map<Block, Integer> noOres = populate();
            // With genOres off no diamond ore remains, but field_150364_r, labelled log in the
            // stub Blocks, must still be placed.
            assertFalse(noOres.containsKey(Blocks.field_150482_ag));
            assertTrue(noOres.containsKey(Blocks.field_150364_r));
            ElneNix_2.stoneg = false;
            // Once stoneg is off, no stone may remain anywhere in chunks 1..3 by -1..1.
            assertFalse(populate().containsKey(Blocks.field_150348_b));
        } finally {
            ElneNix_2.iron = 8;
            ElneNix_2.genOres = true;
            ElneNix_2.stoneg = true;
        }
    }

    @Test
    public void nearestStrongholdOnlyForItsNameWhileEnabled() {
        World world = world(new WorldProviderSurface());
        IChunkGenerator generator = ElneNix_2.worldTypeSkyLands.getChunkGenerator(world, "");
        BlockPos origin = new BlockPos(0, 64, 0);
        // Only the name Stronghold gets an answer: Village gives null even while enabled, and
        // disabling enablestronghold gives null as well.
        assertNotNull(generator.func_180513_a(world, "Stronghold", origin, false));
        assertNull(generator.func_180513_a(world, "Village", origin, false));
        try {
            ElneNix_2.enablestronghold = false;
            assertNull(generator.func_180513_a(world, "Stronghold", origin, false));
        } finally {
            ElneNix_2.enablestronghold = true;
        }
    }

    @Test
    public void skyProviderKeepsWeatherClearGivesTheSkyGeneratorAndSpawnsOnIslands() {
        World world = world(new WorldProviderSkyLands());
        // Both fields are set to 1 and must read 0 after func_72979_l, the clear weather the test
        // name describes.
        world.field_73004_o = 1.0F;
        world.field_73017_q = 1.0F;
        world.func_72979_l();
        assertEquals(0.0F, world.field_73004_o, 0.0F);
        assertEquals(0.0F, world.field_73017_q, 0.0F);
        assertTrue(world.field_73011_w.func_186060_c() instanceof ChunkGeneratorSkyLands);
        Set<Boolean> answers = new HashSet<Boolean>();
        for (int x = 0; x < 16; ++x) {
            // Each answer must match whether func_189649_b at x, x is above 0, and over the 16
            // diagonal columns both true and false must occur.
            boolean spawn = world.field_73011_w.func_76566_a(x, x);
            assertEquals(world.func_189649_b(x, x) > 0, spawn);
            answers.add(spawn);
        }
        assertEquals(2, answers.size());
    }
}
