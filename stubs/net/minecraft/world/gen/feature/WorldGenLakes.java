// Stand-in for Minecraft 1.12.2's WorldGenLakes: a round pool of the liquid sunk into the first
// ground below the position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenLakes extends WorldGenerator {
    private final Block block;

    public WorldGenLakes(Block block) {
        this.block = block;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        while (pos.func_177956_o() > 5 && world.func_175623_d(pos)) {
            pos = pos.func_177977_b();
        }
        if (pos.func_177956_o() <= 5) {
            return false;
        }
        // This makes a one-layer disc, while Minecraft carves an irregular basin several blocks
        // deep.
        int radius = 2 + rand.nextInt(2);
        for (int dx = -radius; dx <= radius; ++dx) {
            for (int dz = -radius; dz <= radius; ++dz) {
                BlockPos at = pos.func_177982_a(dx, 0, dz);
                // Only where ground holds the liquid below and on the sides.
                if (dx * dx + dz * dz <= radius * radius && !world.func_175623_d(at) && !world.func_175623_d(at.func_177977_b())) {
                    world.func_180501_a(at, this.block.func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
