// Stand-in for Minecraft 1.12.2's GenLayer: a layer of biome generation giving an int per cell of
// an area, from its parent layer and a random source fixed by the world seed, the layer and the cell.
package net.minecraft.world.gen.layer;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.ChunkGeneratorSettings;

public abstract class GenLayer {
    protected GenLayer field_75909_a;
    private final long baseSeed;
    private long worldGenSeed;

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    /** The values of the cells x..x+width-1, z..z+depth-1, index (z - areaZ) * width + (x - areaX). */
    public abstract int[] func_75904_a(int areaX, int areaZ, int width, int depth);

    public void func_75905_a(long worldSeed) {
        this.worldGenSeed = worldSeed * 6364136223846793005L + this.baseSeed;
        if (this.field_75909_a != null) {
            this.field_75909_a.func_75905_a(worldSeed);
        }
    }

    /** A number from 0 to bound - 1 for the cell. */
    protected int randomFor(int x, int z, int bound) {
        long h = (this.worldGenSeed ^ x * 0x9E3779B97F4A7C15L) * 0xBF58476D1CE4E5B9L ^ z * 0xC2B2AE3D27D4EB4FL;
        h = (h ^ h >>> 31) * 0x94D049BB133111EBL;
        return (int)((h >>> 1) % bound);
    }

    /**
     * The layers of a world: four climates in cells of 64 x 64 blocks, the world type's biome
     * layer, then zoomed to one cell per 4 x 4 blocks.
     */
    public static GenLayer[] func_180781_a(long seed, WorldType worldType, ChunkGeneratorSettings settings) {
        GenLayer climates = new GenLayer(1L) {
            @Override
            public int[] func_75904_a(int areaX, int areaZ, int width, int depth) {
                int[] values = new int[width * depth];
                for (int j = 0; j < depth; ++j) {
                    for (int i = 0; i < width; ++i) {
                        values[i + j * width] = this.randomFor(areaX + i, areaZ + j, 4);
                    }
                }
                return values;
            }
        };
        GenLayer biomes = GenLayerZoom.func_75915_a(1000L, worldType.getBiomeLayer(seed, climates, settings), 2);
        biomes.func_75905_a(seed);
        // Both entries are one layer at 4 x 4 blocks. Minecraft returns three layers, and its
        // second is per block.
        return new GenLayer[] {biomes, biomes};
    }
}
