// Stand-in for Minecraft 1.12.2's MapGenBase: visits every chunk within range of the one being
// generated, with the random source seeded from the world seed and that chunk.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase {
    /** range, rand, world */
    protected int field_75040_a = 8;
    protected Random field_75038_b = new Random();
    protected World field_75039_c;

    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) {
        this.field_75039_c = world;
        for (int chunkX = x - this.field_75040_a; chunkX <= x + this.field_75040_a; ++chunkX) {
            for (int chunkZ = z - this.field_75040_a; chunkZ <= z + this.field_75040_a; ++chunkZ) {
                // Minecraft draws these multipliers from a world-seeded random instead.
                this.field_75038_b.setSeed(world.func_72905_C() ^ chunkX * 0x5DEECE66DL ^ chunkZ * 0x2545F4914F6CDD1DL);
                this.func_180701_a(world, chunkX, chunkZ, x, z, primer);
            }
        }
    }

    protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) {
    }
}
