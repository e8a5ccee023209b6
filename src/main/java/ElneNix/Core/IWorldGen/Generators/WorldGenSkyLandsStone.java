package ElneNix.Core.IWorldGen.Generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Carves an elongated blob of stone along a random line segment, replacing only blocks that count
 * as replaceable for ore generation.
 */
public class WorldGenSkyLandsStone extends WorldGenerator
{
    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        float angle = random.nextFloat() * (float)Math.PI;
        int size = 60;
        // The endpoints are about size/8 = 7.5 blocks either side of x+8 and z+8, so the segment
        // is roughly 15 blocks long.
        double startX = x + 8 + (double)(MathHelper.func_76126_a(angle) * size / 8.0F);
        double endX = x + 8 - (double)(MathHelper.func_76126_a(angle) * size / 8.0F);
        double startZ = z + 8 + (double)(MathHelper.func_76134_b(angle) * size / 8.0F);
        double endZ = z + 8 - (double)(MathHelper.func_76134_b(angle) * size / 8.0F);
        // Each end sits at y-2 to y, giving a slight random tilt.
        double startY = y + random.nextInt(3) - 2;
        double endY = y + random.nextInt(3) - 2;

        for (int step = 0; step <= size; ++step)
        {
            double centerX = startX + (endX - startX) * step / size;
            double centerY = startY + (endY - startY) * step / size;
            double centerZ = startZ + (endZ - startZ) * step / size;
            double spread = random.nextDouble() * size / 16.0D;
            // The sine peaks mid-segment, so the blob is thickest in the middle and about 1 block
            // at each end.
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

                                if (xScale * xScale + yScale * yScale + zScale * zScale < 1.0D && world.func_147439_a(blockX, blockY, blockZ).isReplaceableOreGen(world, blockX, blockY, blockZ, Blocks.field_150346_d))
                                {
                                    Block block = world.func_147439_a(blockX, blockY + 1, blockZ);

                                    // Leaves the block alone when grass or wood sits above it, so
                                    // surface turf and tree bases are not undercut.
                                    if (block != Blocks.field_150349_c && !block.isWood(world, blockX, blockY + 1, blockZ)) 
                                    	world.func_147465_d(blockX, blockY, blockZ, Blocks.field_150348_b, 0, 2);
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
