// Stand-in for Minecraft 1.12.2's BiomeProvider: a biome per column from the world's biome layers,
// one layer cell for 4 x 4 blocks.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.storage.WorldInfo;

public class BiomeProvider {
    private final GenLayer genBiomes;

    public BiomeProvider(WorldInfo info) {
        this.genBiomes = GenLayer.func_180781_a(info.func_76063_b(), info.func_76067_t(), null)[0];
    }

    public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth) {
        if (biomes == null || biomes.length < width * depth) {
            biomes = new Biome[width * depth];
        }
        // One biome covers each 4 x 4 block cell here, while the real method reads a block-scale
        // layer.
        int cellX = x >> 2, cellZ = z >> 2;
        int cellWidth = ((x + width - 1) >> 2) - cellX + 1;
        int[] ids = this.genBiomes.func_75904_a(cellX, cellZ, cellWidth, ((z + depth - 1) >> 2) - cellZ + 1);
        for (int j = 0; j < depth; ++j) {
            for (int i = 0; i < width; ++i) {
                biomes[i + j * width] = Biome.func_150568_d(ids[((x + i) >> 2) - cellX + (((z + j) >> 2) - cellZ) * cellWidth]);
            }
        }
        return biomes;
    }

    public Biome func_180631_a(BlockPos pos) {
        return this.func_76933_b(null, pos.func_177958_n(), pos.func_177952_p(), 1, 1)[0];
    }
}
