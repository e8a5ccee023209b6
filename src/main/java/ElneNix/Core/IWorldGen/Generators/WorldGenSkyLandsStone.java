/*
 * Carves an ellipsoid tunnel of one fixed block through the ground near pos. The method walks 61
 * points along a straight line and centers a sphere-like blob at each point. Inside each blob, a
 * block is replaced only when the world reports it as replaceable for the matcher block. The block
 * directly above it must also not be one fixed block or any wood. The random source shapes the
 * direction, height and blob sizes, so the same seed and position give the same tunnel.
 */
package ElneNix.Core.IWorldGen.Generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenSkyLandsStone extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World world, Random random, BlockPos pos)
    {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        // The angle lies in [0, π) and sets the line's direction. Sine and cosine scaled by 60/8
        // put each end up to 7.5 blocks from the point 8 blocks in from pos on x and z. For
        // example, an angle of π/2 gives startX = x+15.5, endX = x+0.5 and startZ = endZ = z+8.
        float angle = random.nextFloat() * (float)Math.PI;
        int size = 60;
        double startX = x + 8 + (double)(MathHelper.func_76126_a(angle) * size / 8.0F);
        double endX = x + 8 - (double)(MathHelper.func_76126_a(angle) * size / 8.0F);
        double startZ = z + 8 + (double)(MathHelper.func_76134_b(angle) * size / 8.0F);
        double endZ = z + 8 - (double)(MathHelper.func_76134_b(angle) * size / 8.0F);
        // nextInt(3) - 2 yields -2, -1 or 0, so each end sits at y or up to two blocks below it.
        double startY = y + random.nextInt(3) - 2;
        double endY = y + random.nextInt(3) - 2;

        // The loop covers steps 0 through 60 inclusive and moves the center linearly from the
        // start point to the end point.
        for (int step = 0; step <= size; ++step)
        {
            double centerX = startX + (endX - startX) * step / size;
            double centerY = startY + (endY - startY) * step / size;
            double centerZ = startZ + (endZ - startZ) * step / size;
            double spread = random.nextDouble() * size / 16.0D;
            // The sine factor is 0 at both ends and 1 at step 30, so the diameter runs from
            // spread+1 at the ends to 2*spread+1 in the middle. With spread below 3.75, it stays
            // under 8.5.
            double horizontalDiameter = (MathHelper.func_76126_a(step * (float)Math.PI / size) + 1.0F) * spread + 1.0D;
            double verticalDiameter = (MathHelper.func_76126_a(step * (float)Math.PI / size) + 1.0F) * spread + 1.0D;
            int minX = MathHelper.func_76128_c(centerX - horizontalDiameter / 2.0D);
            int maxX = MathHelper.func_76128_c(centerX + horizontalDiameter / 2.0D);
            int minY = MathHelper.func_76128_c(centerY - verticalDiameter / 2.0D);
            int maxY = MathHelper.func_76128_c(centerY + verticalDiameter / 2.0D);
            int minZ = MathHelper.func_76128_c(centerZ - horizontalDiameter / 2.0D);
            int maxZ = MathHelper.func_76128_c(centerZ + horizontalDiameter / 2.0D);

            for (int blockX = minX; blockX <= maxX; ++blockX)
            {
                double xScale = (blockX + 0.5D - centerX) / (horizontalDiameter / 2.0D);

                // Testing x alone first skips whole columns that lie outside the ellipsoid before
                // y and z are checked.
                if (xScale * xScale < 1.0D)
                {
                    for (int blockY = minY; blockY <= maxY; ++blockY)
                    {
                        double yScale = (blockY + 0.5D - centerY) / (verticalDiameter / 2.0D);

                        if (xScale * xScale + yScale * yScale < 1.0D)
                        {
                            for (int blockZ = minZ; blockZ <= maxZ; ++blockZ)
                            {
                                double zScale = (blockZ + 0.5D - centerZ) / (horizontalDiameter / 2.0D);
                                BlockPos blockPos = new BlockPos(blockX, blockY, blockZ);

                                // The full ellipsoid test runs before the replaceability check, so
                                // the world is only queried for positions inside the blob.
                                if (xScale * xScale + yScale * yScale + zScale * zScale < 1.0D && world.func_180495_p(blockPos).func_177230_c().isReplaceableOreGen(world.func_180495_p(blockPos), world, blockPos, BlockMatcher.func_177642_a(Blocks.field_150346_d)))
                                {
                                    Block block = world.func_180495_p(blockPos.func_177984_a()).func_177230_c();

                                    if (block != Blocks.field_150349_c && !block.isWood(world, blockPos.func_177984_a())) 
                                    	world.func_180501_a(blockPos, Blocks.field_150348_b.func_176223_P(), 2);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns true whatever was placed, including when no block was replaced.
        return true;
    }
}
