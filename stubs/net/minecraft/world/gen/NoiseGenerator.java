// Stand-in for Minecraft 1.12.2's NoiseGenerator: the base of the noise generators, here holding
// the smooth lattice noise they add up.
package net.minecraft.world.gen;

public abstract class NoiseGenerator {
    /** Smooth noise in -1..1: random values at whole coordinates, blended between them. */
    protected static double smoothNoise(long seed, double x, double y, double z) {
        long x0 = (long)Math.floor(x), y0 = (long)Math.floor(y), z0 = (long)Math.floor(z);
        double fx = fade(x - x0), fy = fade(y - y0), fz = fade(z - z0);
        double result = 0.0D;
        for (int corner = 0; corner < 8; ++corner) {
            int cx = corner & 1, cy = corner >> 1 & 1, cz = corner >> 2;
            double weight = (cx == 1 ? fx : 1.0D - fx) * (cy == 1 ? fy : 1.0D - fy) * (cz == 1 ? fz : 1.0D - fz);
            result += weight * latticeValue(seed, x0 + cx, y0 + cy, z0 + cz);
        }
        return result;
    }

    private static double fade(double t) {
        return t * t * (3.0D - 2.0D * t);
    }

    private static double latticeValue(long seed, long x, long y, long z) {
        long h = seed ^ x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L;
        h = (h ^ h >>> 31) * 0xBF58476D1CE4E5B9L;
        h = (h ^ h >>> 29) * 0x94D049BB133111EBL;
        return ((h ^ h >>> 32) & 0xFFFFFFL) / (double)0x7FFFFFL - 1.0D;
    }
}
