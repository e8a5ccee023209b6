/*
 * World type named SKYLANDS that hands out SkyLands chunk generators and a biome layer chain of
 * its own. It also sets a zero horizon, no void particles, a void fade of 1, a spawn fuzz of 2 and
 * a cloud height of 1.5.
 */
package ElneNix.IWorldGen;

import ElneNix.IWorldGen.IBiome.GenLayerBiomeSLF;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerBiomeEdge;
import net.minecraft.world.gen.layer.GenLayerZoom;

public class WorldTypeSkyLands extends WorldType {

    public WorldTypeSkyLands() {
        super("SKYLANDS");
    }

    @Override
    public IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
        // A new generator is made for each call; the generator options string is not passed on.
        return new ChunkGeneratorSkyLands(world);
    }


    public GenLayer getBiomeLayer(long worldSeed, GenLayer parentLayer, ChunkGeneratorSettings chunkSettings) {
        // The chain starts from a GenLayerBiomeSLF seeded with 200, is zoomed with a count of 2
        // under seed 1000, and then passes through GenLayerBiomeEdge, also with seed 1000.
        GenLayer ret = new GenLayerBiomeSLF(200L, parentLayer, this);
        ret = GenLayerZoom.func_75915_a(1000L, ret, 2);
        ret = new GenLayerBiomeEdge(1000L, ret);
        return ret;
    }

    @Override
    public double getHorizon(World world) {
        return 0;
    }

    @Override
    public boolean hasVoidParticles(boolean flag) {
        return false;
    }

    @Override
    public double voidFadeMagnitude() {
        return 1;
    }

    public int getSpawnFuzz(WorldServer world, MinecraftServer server) {
        return 2;
    }

    @Override
    public float getCloudHeight() {
        return 1.5f;
    }
}
