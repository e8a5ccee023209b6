package ElneNix.Core.IWorldGen.Generators;

import ElneNix.util.Util;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.apache.logging.log4j.Level;

public class TerrainMXGen extends WorldGenerator
{
    /** The block to use for the top of the island */
    private Block top;
    /** The block to use for most of the island */
    private Block base;
    /** The block to use for the bottom of the island */
    private Block bottom;
    /** The block occasionally placed on the top layer instead of the top block */
    private Block liquidBlock;
    /** The Terrain Type of This Generator, used in the log output */
    private String name;
    /** Height added to the given Y value to get the island's center height */
    private int minY = 156;
    /** Upper bound (exclusive) of the random extra radius added to the minimum radius of 16 */
    private int radius = 15;

    @Override
    public boolean func_180709_b(World world, Random random, BlockPos pos)
    {
        int xChunk = pos.func_177958_n(), yChunk = pos.func_177956_o(), zChunk = pos.func_177952_p();
        int xRange = 0;
        int zRange = 0;
        int yCenter = yChunk + this.minY;
        boolean canGenerate = false;
        // Scans the 7x7 offsets -3..3 around the given position; if several qualify, the last one
        // scanned wins.
        for (int k = 0; k < 49; ++k)
        {
            // Example: k = 0 gives offset (-3, -3), k = 24 gives (0, 0) and k = 48 gives (3, 3).
            int i = k % 7 - 3;
            int j = k / 7 - 3;

            if (TerrainMXGen.canGenerateHere(world, xChunk + i, zChunk + j))
            {
                xRange = xChunk + i;
                zRange = zChunk + j;
                canGenerate = true;
            }
        }
        if(canGenerate)
        {
            int x = xRange + 8;
            int z = zRange + 8;
            Util.log(Level.INFO, "Generating Islands "+this.name+" for: X:"+x+" Y:"+yCenter+" Z:"+z);
            // Reseeds from the island position and world seed, so the same world seed always
            // rebuilds the same island shape here.
            random = new Random(x * 341873128712L + z * 132897987541L + world.func_72912_H().func_76063_b() + 27644437L);
            // The radius ranges from 16 up to 15 + this.radius, so 16..30 with the default of 15.
            int r = 16 + random.nextInt(this.radius); // 16 is minimum
            NoiseGeneratorPerlin perlin = new NoiseGeneratorPerlin(random, 2);
            for (int i = -r; i <= r; ++i)
            {
                for (int j = -r; j <= r; ++j)
                {
                    double l = Math.sqrt(i * i + j * j);
                    // The top surface is noise scaled by 2 minus a bowl term that grows with
                    // distance; at the rim (distance r) it subtracts r/10.
                    int hT = (int) (perlin.func_151601_a((x + i * 2) / 40.0D, (z + j) / 40.0D) * 2 - (i * i + j * j) / (10.0D * r));
                    // The bottom hangs deeper toward the centre; the second noise term only
                    // applies while (r - l) is positive, adding jagged spikes inside the circle.
                    int hB = (int) (perlin.func_151601_a((x + i) / 50.0D, (z + j) / 50.0D) * ((r - l) / 5 + 7) + (perlin.func_151601_a(x + i, z + j) - 1) * ((r - l) / r * 10 > 0 ? (r - l) / r * 10 : 0));
                    // Lifts the underside toward the rim, so the island tapers to a point below
                    // its centre.
                    hB += (int) l - r;
                    // Columns where hB exceeds hT are skipped, which trims the outer corners of
                    // the square scan.
                    for (int k = hB; k <= hT; ++k)
                    {
                        int wx = x + i;
                        int wy = yCenter + k;
                        int wz = z + j;

                        if (k == hT)
                        {
                            // Roughly 1 in 132 top blocks becomes the liquid block instead.
                            if (random.nextInt(66) == 13 && random.nextBoolean())
                            	world.func_175656_a(new BlockPos(wx, wy, wz), this.liquidBlock.func_176223_P());
                            else 
                            	world.func_175656_a(new BlockPos(wx, wy, wz), this.top.func_176223_P());
                        }
                        else if (k > hT - 4)
                        {
                        	world.func_175656_a(new BlockPos(wx, wy, wz), this.base.func_176223_P());
                        }
                        else
                        	world.func_175656_a(new BlockPos(wx, wy, wz), this.bottom.func_176223_P());
                    }
                }
            }
        }
        // Always reports success, even when no position qualified.
        return true;
    }
    /** Sets Liquid Block */
    public void setliquidBlock(Block block)
    {
        this.liquidBlock = block;
    }
    /** Sets Island Top Block */
    public void setTop(Block block)
    {
        this.top = block;
    }
    /** Sets Big Part on Island Block */
    public void setBase(Block block)
    {
        this.base = block;
    }
    /** Sets Island Bottom Block */
    public void setBottom(Block block)
    {
        this.bottom = block;
    }
    /** Sets Terrain Name */
    public void setName(String name)
    {
        this.name = name;
    }
    /** Stops More Islands From Generating In Area's: only one seeded position per 15x15 region is accepted */
    private static boolean canGenerateHere(World world, int chunkX, int chunkZ)
    {
        int i = chunkX;
        int j = chunkZ;

        // Shifts negative coordinates before dividing, because integer division rounds toward zero
        // and would otherwise merge the cells on both sides of zero.
        if (chunkX < 0)
        {
            i = chunkX - 14;
        }

        if (chunkZ < 0)
        {
            j = chunkZ - 14;
        }

        i /= 15;
        j /= 15;
        i *= 15;
        j *= 15;
        // Uses the same seed formula as the island, keyed on the cell corner, so every caller
        // agrees on the one chosen spot.
        Random random = new Random(i * 341873128712L + j * 132897987541L + world.func_72912_H().func_76063_b() + 27644437L);
        // The chosen spot lies in the 5x5 corner of the cell, which leaves at least a 10-wide gap
        // between islands in neighbouring cells.
        i += random.nextInt(5);
        j += random.nextInt(5);

        if (i == chunkX && j == chunkZ)
            return true;
        else
            return false;
    }
}
