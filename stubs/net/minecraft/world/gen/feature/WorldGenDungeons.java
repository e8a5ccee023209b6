// Stand-in for Minecraft 1.12.2's WorldGenDungeons: a hollow room of mossy cobblestone, built only
// where the position is inside solid ground.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, no mob spawner or chests are placed.
 */
public class WorldGenDungeons extends WorldGenerator {
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (world.func_175623_d(pos) || world.func_175623_d(pos.func_177982_a(0, 4, 0))) {
            return false;
        }
        for (int dx = -2; dx <= 2; ++dx) {
            for (int dy = -1; dy <= 3; ++dy) {
                for (int dz = -2; dz <= 2; ++dz) {
                    boolean wall = Math.abs(dx) == 2 || Math.abs(dz) == 2 || dy == -1 || dy == 3;
                    world.func_180501_a(pos.func_177982_a(dx, dy, dz), (wall ? Blocks.field_150341_Y : Blocks.field_150350_a).func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
