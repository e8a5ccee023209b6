// Stand-in for Minecraft 1.12.2's WorldType with Forge's hooks: named world types, each
// registered when it is made, and the defaults a world type may override.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerBiome;

public class WorldType {
    private static final List<WorldType> TYPES = new ArrayList<WorldType>();
    private final String name;

    public WorldType(String name) {
        this.name = name;
        TYPES.add(this);
    }

    /** The registered world type of that name, or null. */
    public static WorldType func_77130_a(String name) {
        for (WorldType type : TYPES) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /** No vanilla generator is stood in. */
    public IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
        return null;
    }

    public GenLayer getBiomeLayer(long worldSeed, GenLayer parentLayer, ChunkGeneratorSettings chunkSettings) {
        // Only the biome layer here; Forge's default also magnifies it twice and adds biome edges.
        return new GenLayerBiome(200L, parentLayer, this, chunkSettings);
    }

    public double getHorizon(World world) {
        return 63.0D;
    }

    public boolean hasVoidParticles(boolean flag) {
        return !flag;
    }

    public double voidFadeMagnitude() {
        return 0.03125D;
    }

    public int getSpawnFuzz(WorldServer world, MinecraftServer server) {
        return 10;
    }

    public float getCloudHeight() {
        return 128.0F;
    }
}
