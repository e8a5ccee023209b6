// Stand-in for Minecraft 1.12.2's GenLayerBiome: turns climates 0..3 into biome ids (desert,
// plains or forest, forest, ice plains).
package net.minecraft.world.gen.layer;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.ChunkGeneratorSettings;

public class GenLayerBiome extends GenLayer {
    public GenLayerBiome(long seed, GenLayer parent, WorldType worldType, ChunkGeneratorSettings settings) {
        super(seed);
        this.field_75909_a = parent;
    }

    @Override
    public int[] func_75904_a(int areaX, int areaZ, int width, int depth) {
        int[] values = this.field_75909_a.func_75904_a(areaX, areaZ, width, depth);
        for (int j = 0; j < depth; ++j) {
            for (int i = 0; i < width; ++i) {
                int climate = values[i + j * width];
                // Each climate gives a fixed biome id here, while Minecraft's layer draws a
                // weighted biome from a list kept for each climate.
                values[i + j * width] = climate == 0 ? 2 : climate == 1 ? (this.randomFor(areaX + i, areaZ + j, 2) == 0 ? 1 : 4) : climate == 2 ? 4 : 12;
            }
        }
        return values;
    }
}
