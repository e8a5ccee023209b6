package ElneNix.Core.IWorldGen.Generators;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/**
 * Carves winding tunnels through the floating islands. A chunk in range may start one tunnel; the
 * stretches of it that pass through the chunk being generated are cut out of its blocks.
 */
public class MapGenCavesSkyLands extends MapGenBase
{
    /**
     * chunkX and chunkZ name the chunk that may start a tunnel; originalX and originalZ name the
     * chunk being carved. The draws come in a fixed order: one roll, then position, angles and
     * length. A chunk that starts no tunnel uses only the one roll.
     */
    @Override
    protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer)
    {
        // About one chunk in three starts a tunnel, somewhere in the island layer (y 20 to 79).
        if (this.field_75038_b.nextInt(3) != 0)
        {
            return;
        }
        double x = chunkX * 16 + this.field_75038_b.nextInt(16);
        double y = 20 + this.field_75038_b.nextInt(60);
        double z = chunkZ * 16 + this.field_75038_b.nextInt(16);
        float yaw = this.field_75038_b.nextFloat() * (float)Math.PI * 2.0F;
        float pitch = (this.field_75038_b.nextFloat() - 0.5F) * 0.5F;
        // Each step moves exactly one block, since (cos yaw cos pitch, sin pitch, sin yaw cos
        // pitch) has length 1. A tunnel therefore runs 50 to 119 blocks, and its radius reaches
        // 3.5 at the middle step.
        int length = 50 + this.field_75038_b.nextInt(70);

        for (int step = 0; step < length; ++step)
        {
            // Widest in the middle of the tunnel, 1.5 blocks at its ends.
            double radius = 1.5D + MathHelper.func_76126_a(step * (float)Math.PI / length) * 2.0D;
            x += MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
            y += MathHelper.func_76126_a(pitch);
            z += MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
            yaw += (this.field_75038_b.nextFloat() - 0.5F) * 0.4F;
            // Damping by 0.7 with jitter of up to 0.15 keeps pitch within -0.5 to 0.5, so tunnels
            // stay shallow.
            pitch = pitch * 0.7F + (this.field_75038_b.nextFloat() - 0.5F) * 0.3F;
            // A sphere lying wholly outside the chunk clamps to an empty range and carves nothing.
            this.carveSphere(primer, x - originalX * 16, y, z - originalZ * 16, radius);
        }
    }

    /**
     * Clears the blocks of the chunk, in chunk coordinates, that lie inside the sphere.
     */
    private void carveSphere(ChunkPrimer primer, double centerX, double centerY, double centerZ, double radius)
    {
        int minX = Math.max(0, MathHelper.func_76128_c(centerX - radius));
        int maxX = Math.min(15, MathHelper.func_76128_c(centerX + radius));
        // y 0 and y 255 are never carved.
        int minY = Math.max(1, MathHelper.func_76128_c(centerY - radius));
        int maxY = Math.min(254, MathHelper.func_76128_c(centerY + radius));
        int minZ = Math.max(0, MathHelper.func_76128_c(centerZ - radius));
        int maxZ = Math.min(15, MathHelper.func_76128_c(centerZ + radius));

        for (int blockX = minX; blockX <= maxX; ++blockX)
        {
            for (int blockZ = minZ; blockZ <= maxZ; ++blockZ)
            {
                for (int blockY = minY; blockY <= maxY; ++blockY)
                {
                    double dx = (blockX + 0.5D - centerX) / radius;
                    double dy = (blockY + 0.5D - centerY) / radius;
                    double dz = (blockZ + 0.5D - centerZ) / radius;

                    // The test is strict, so a block whose centre lies exactly on the surface
                    // stays.
                    if (dx * dx + dy * dy + dz * dz < 1.0D)
                    {
                        primer.func_177855_a(blockX, blockY, blockZ, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
    }
}
