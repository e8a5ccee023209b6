// Stand-in for Minecraft 1.12.2's NoiseGeneratorPerlin: two-dimensional octave noise, octave i at
// frequency 1 / 2^i times 2^i.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin extends NoiseGenerator {
    private final long[] seeds;

    public NoiseGeneratorPerlin(Random rand, int levels) {
        this.seeds = new long[levels];
        for (int i = 0; i < levels; ++i) {
            this.seeds[i] = rand.nextLong();
        }
    }

    public double func_151601_a(double x, double z) {
        double value = 0.0D;
        for (int i = 0; i < this.seeds.length; ++i) {
            double amplitude = (double)(1L << i);
            value += smoothNoise(this.seeds[i], x / amplitude, 0.0D, z / amplitude) * amplitude;
        }
        return value;
    }
}
