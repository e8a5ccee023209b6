// Stand-in for Minecraft 1.12.2's NoiseGeneratorOctaves: octave i adds smooth noise at frequency
// scale / 2^i, times 2^i, so many octaves reach large values.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorOctaves extends NoiseGenerator {
    private final long[] seeds;

    public NoiseGeneratorOctaves(Random rand, int octaves) {
        this.seeds = new long[octaves];
        for (int i = 0; i < octaves; ++i) {
            this.seeds[i] = rand.nextLong();
        }
    }

    /** Fills the samples in x, z, y order: index (x * sizeZ + z) * sizeY + y. */
    public double[] func_76304_a(double[] noise, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        if (noise == null || noise.length < sizeX * sizeY * sizeZ) {
            noise = new double[sizeX * sizeY * sizeZ];
        }
        int index = 0;
        for (int ix = 0; ix < sizeX; ++ix) {
            for (int iz = 0; iz < sizeZ; ++iz) {
                for (int iy = 0; iy < sizeY; ++iy) {
                    double value = 0.0D;
                    for (int i = 0; i < this.seeds.length; ++i) {
                        double amplitude = (double)(1L << i);
                        value += smoothNoise(this.seeds[i], (x + ix) * scaleX / amplitude, (y + iy) * scaleY / amplitude, (z + iz) * scaleZ / amplitude) * amplitude;
                    }
                    noise[index++] = value;
                }
            }
        }
        return noise;
    }

    /** Two-dimensional: one sample per column, index x * sizeZ + z. */
    public double[] func_76305_a(double[] noise, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double exponent) {
        return this.func_76304_a(noise, x, 10, z, sizeX, 1, sizeZ, scaleX, 1.0D, scaleZ);
    }
}
