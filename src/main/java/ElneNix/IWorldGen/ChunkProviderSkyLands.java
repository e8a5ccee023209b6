/*
 * Builds and decorates chunks for a world. For each chunk, a 3x33x3 noise lattice is sampled and
 * interpolated into a 16x16x128 block array, and every cell whose density is above zero is filled
 * with one block type. Caves and structure generators then carve or lay out that array, and a
 * biome pass reworks the topmost solid blocks before it becomes a Chunk. A separate population
 * call reseeds the shared Random from the world seed and the chunk coordinates. It then places
 * lakes, dungeons, stone clusters, islands, ores, biome decorations, animals and ice, each gated
 * by ElneNix_2 flags and Forge terrain events.
 */
package ElneNix.IWorldGen;

import ElneNix.IWorldGen.Populate.SkyBlockWG;
import ElneNix.ElneNix_2;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.NoiseGenerator;
import net.minecraft.world.gen.NoiseGeneratorOctaves;
import net.minecraft.world.gen.feature.WorldGenDungeons;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.MapGenMineshaft;
import net.minecraft.world.gen.structure.MapGenScatteredFeature;
import net.minecraft.world.gen.structure.MapGenStronghold;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkProviderEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkProviderSkyLands implements IChunkProvider {

    private final World worldObj;

    /**
     * Seeded from the world seed once to build the noise generators, then reseeded at the start of
     * func_73154_d and func_73153_a, so each chunk's random draws depend on that call's seeding
     * and not on earlier calls.
     */
    private final Random rand;

    /**
     * Octave counts are 16, 16, 8, 10 and 16 for generators 1 to 5. Generators 1 and 2 give the
     * low and high 3D fields, 3 the blend field, and 4 and 5 the 2D height and depth fields.
     */
    private NoiseGeneratorOctaves noiseGen1;

    private NoiseGeneratorOctaves noiseGen2;

    private NoiseGeneratorOctaves noiseGen3;

    private NoiseGeneratorOctaves noiseGen4;

    private NoiseGeneratorOctaves noiseGen5;

    /**
     * The density lattice from initializeNoiseField, reused across chunks. Each value sits at (x *
     * sizeZ + z) * sizeY + y, because y is the innermost loop there.
     */
    private double[] densities;

    /**
     * Biomes for the 16x16 columns of the chunk being built. They are filled before terrain
     * generation, read by replaceBiomeBlocks and then copied into the Chunk's biome array.
     */
    private BiomeGenBase[] biomesForGeneration;

    private final MapGenBase caveGenerator = new MapGenCavesSkyLands();

    private final WorldGenerator lakeWaterGen = new WorldGenLakes(Blocks.field_150355_j);

    private final WorldGenerator lakeLavaGen = new WorldGenLakes(Blocks.field_150353_l);

    private final WorldGenerator skyBlockIsland = new SkyBlockWG();

    private final WorldGenerator worldGenStone = new WorldGenSkyLandsStone();

    /**
     * In each WorldGenMinable the second constructor argument is the vein size, so iron veins are
     * the largest here at 7 blocks.
     */
    private final WorldGenerator worldGenIron = new WorldGenMinable(Blocks.field_150366_p, 7);

    private final WorldGenerator worldGenEmerald = new WorldGenMinable(Blocks.field_150412_bA, 4);

    private final WorldGenerator worldGenDiamond = new WorldGenMinable(Blocks.field_150482_ag, 3);

    private final WorldGenerator worldGenLapis = new WorldGenMinable(Blocks.field_150369_x, 4);

    private final WorldGenerator worldGenGold = new WorldGenMinable(Blocks.field_150352_o, 3);

    private final WorldGenerator worldGenRedstone = new WorldGenMinable(Blocks.field_150450_ax, 3);

    private final WorldGenerator worldGenDungeons = new WorldGenDungeons();

    /**
     * Each structure generator is called three ways: with the block array in func_73154_d, for
     * placement in func_73153_a, and with a null array in func_82695_e.
     */
    private MapGenStronghold strongholdWorldGen = new MapGenStronghold();

    private MapGenVillage villageWorldGen = new MapGenVillage();

    private MapGenMineshaft mineshaftWorldGen = new MapGenMineshaft();

    private MapGenScatteredFeature scatteredFeatureWorldGen = new MapGenScatteredFeature();

    /**
     * Scratch buffers for the raw noise. Each call to initializeNoiseField passes them back in and
     * overwrites them, so their contents only hold for the most recent chunk.
     */
    double[] mainNoise;

    double[] minNoise;

    double[] maxNoise;

    double[] heightNoise;

    double[] depthNoise;

    public ChunkProviderSkyLands(final World world) {
        this.worldObj = world;

        // The octave generators below all draw from this Random in sequence, so their order of
        // construction fixes which noise each one produces for a given world seed.
        this.rand = new Random(world.func_72905_C());
        this.noiseGen1 = new NoiseGeneratorOctaves(this.rand, 16);
        this.noiseGen2 = new NoiseGeneratorOctaves(this.rand, 16);
        this.noiseGen3 = new NoiseGeneratorOctaves(this.rand, 8);
        this.noiseGen4 = new NoiseGeneratorOctaves(this.rand, 10);
        this.noiseGen5 = new NoiseGeneratorOctaves(this.rand, 16);

        NoiseGenerator[] noiseGens = { this.noiseGen1, this.noiseGen2, this.noiseGen3, this.noiseGen4,
                this.noiseGen5 };
        // Forge may swap in other generators here, and the casts below require every returned
        // entry to still be a NoiseGeneratorOctaves, or a ClassCastException is thrown.
        noiseGens = TerrainGen.getModdedNoiseGenerators(world, this.rand, noiseGens);
        this.noiseGen1 = (NoiseGeneratorOctaves) noiseGens[0];
        this.noiseGen2 = (NoiseGeneratorOctaves) noiseGens[1];
        this.noiseGen3 = (NoiseGeneratorOctaves) noiseGens[2];
        this.noiseGen4 = (NoiseGeneratorOctaves) noiseGens[3];
        this.noiseGen5 = (NoiseGeneratorOctaves) noiseGens[4];

    }

    /**
     * Fills a sizeX * sizeY * sizeZ density lattice in which positive values mean solid. Allocates
     * the array only when null, so a caller that passes its previous array back reuses it. Each
     * point blends two 3D noise fields by a third, biases the result downward, and fades it toward
     * -30 near the top and bottom.
     */
    private double[] initializeNoiseField(double[] noiseField, final int startX, final int startY,
            final int startZ, final int sizeX, final int sizeY, final int sizeZ) {
        if (noiseField == null) {
            noiseField = new double[sizeX * sizeY * sizeZ];
        }

        final double horizontalScale = 684.412;
        final double verticalScale = 684.412;

        // The 2D fields hold one value per column, indexed by noiseIndex, which advances once per
        // (x, z) pair.
        this.heightNoise = this.noiseGen4.func_76305_a(this.heightNoise, startX, startZ, sizeX, sizeZ, 1.121, 1.121, 0.5);
        this.depthNoise = this.noiseGen5.func_76305_a(this.depthNoise, startX, startZ, sizeX, sizeZ, 200.0, 200.0, 0.5);

        // The horizontal scale is doubled for all three 3D noise fields
        this.mainNoise = this.noiseGen3.func_76304_a(this.mainNoise, startX, startY, startZ, sizeX, sizeY, sizeZ, horizontalScale * 2.0 / 80.0, verticalScale / 160.0, horizontalScale * 2.0 / 80.0);
        // The low and high fields use horizontal 1368.824 and vertical 684.412. The blend field
        // above divides these by 80 and 160, giving 17.1103 and 4.277575.
        this.minNoise = this.noiseGen1.func_76304_a(this.minNoise, startX, startY, startZ, sizeX, sizeY, sizeZ, horizontalScale * 2.0, verticalScale, horizontalScale * 2.0);
        this.maxNoise = this.noiseGen2.func_76304_a(this.maxNoise, startX, startY, startZ, sizeX, sizeY, sizeZ, horizontalScale * 2.0, verticalScale, horizontalScale * 2.0);

        int index = 0;
        int noiseIndex = 0;
        for (int x = 0; x < sizeX; ++x) {
            for (int z = 0; z < sizeZ; ++z) {
                // Clamped to [0, 1] and later raised by 0.5, so heightFactor ends in [0.5, 1.5].
                // For example, a height noise of 0 gives 0.5 and then 1.0.
                double heightFactor = (this.heightNoise[noiseIndex] + 256.0) / 512.0;
                if (heightFactor > 1.0) heightFactor = 1.0;
                double depthFactor = this.depthNoise[noiseIndex] / 8000.0;
                if (depthFactor < 0.0) depthFactor = -depthFactor * 0.3;
                depthFactor = depthFactor * 3.0 - 2.0;
                if (depthFactor > 1.0) depthFactor = 1.0;
                depthFactor /= 8.0;
                depthFactor = 0.0;
                if (heightFactor < 0.0) heightFactor = 0.0;
                heightFactor += 0.5;
                depthFactor = depthFactor * sizeY / 16.0;
                ++noiseIndex;
                // With sizeY 33 from generateTerrain this is 16.5.
                final double halfSizeY = sizeY / 2.0;

                for (int y = 0; y < sizeY; ++y) {
                    double value = 0.0;
                    double distance = (y - halfSizeY) * 8.0 / heightFactor;
                    if (distance < 0.0) distance *= -1.0;
                    final double lowNoise = this.minNoise[index] / 512.0;
                    final double highNoise = this.maxNoise[index] / 512.0;
                    // Maps the blend noise so that -10 to 10 covers 0 to 1. Outside that range
                    // only the low or high field is used. A blend noise of 0 gives 0.5, the
                    // midpoint of the two fields.
                    final double blend = (this.mainNoise[index] / 10.0 + 1.0) / 2.0;
                    if (blend < 0.0) {
                        value = lowNoise;
                    } else if (blend > 1.0) {
                        value = highNoise;
                    } else {
                        value = lowNoise + (highNoise - lowNoise) * blend;
                    }
                    // Only values left above zero become blocks, so the blended noise must exceed
                    // 8. For example, low and high both at 5120 give 10 before this step and 2
                    // after it, which is solid.
                    value -= 8.0;
                    byte taperSize = 32;
                    // With sizeY 33 the fade covers y = 2 to 32, with weight (y - 1) / 31. At y =
                    // 32 the weight is 1 and the value is exactly -30, which keeps the top layer
                    // empty.
                    if (y > sizeY - taperSize) {
                        final double taper = (y - (sizeY - taperSize)) / (taperSize - 1.0F);
                        value = value * (1.0 - taper) + -30.0 * taper;
                    }
                    taperSize = 8;
                    // The bottom fade has weight (8 - y) / 7. At y = 7 the weight is 1/7. At y = 0
                    // it is 8/7, giving -value/7 - 34.29, which is negative for any value above
                    // -240.
                    if (y < taperSize) {
                        final double taper = (taperSize - y) / (taperSize - 1.0F);
                        value = value * (1.0 - taper) + -30.0 * taper;
                    }
                    noiseField[index] = value;
                    ++index;
                }
            }
        }
        return noiseField;
    }

    /**
     * Fills blocks, indexed x << 11 | z << 7 | y for 16x16x128 blocks, by trilinear interpolation
     * of the lattice. Each of the 2x2x32 cells spans 8 blocks in x, 8 in z and 4 in y. The lattice
     * origin chunkX * 2 makes adjacent chunks share their edge samples.
     */
    private void generateTerrain(final int chunkX, final int chunkZ, final Block[] blocks) {
        final byte subdivisions = 2;
        final int sizeX = subdivisions + 1;
        final int sizeY = 33;
        final int sizeZ = subdivisions + 1;

        // Three samples per axis for two cells, and 33 vertical samples for 32 cells.
        this.densities = this.initializeNoiseField(this.densities, chunkX * subdivisions, 0, chunkZ * subdivisions, sizeX, sizeY, sizeZ);

        // Only this one block type is placed. Cells with density at or below zero are left null.
        final Block blockType = Blocks.field_150346_d;

        for (int localXCell = 0; localXCell < subdivisions; ++localXCell) {

            for (int localZCell = 0; localZCell < subdivisions; ++localZCell) {
                for (int localYCell = 0; localYCell < 32; ++localYCell) {
                    final double step = 0.25;
                    // Lattice index (x * 3 + z) * 33 + y. For example, cell x 1, z 0, y 5 reads
                    // entry 104.
                    double d1 = this.densities[((localXCell + 0) * sizeZ + (localZCell + 0)) * sizeY + localYCell + 0];
                    double d2 = this.densities[((localXCell + 0) * sizeZ + (localZCell + 1)) * sizeY + localYCell + 0];
                    double d3 = this.densities[((localXCell + 1) * sizeZ + (localZCell + 0)) * sizeY + localYCell + 0];
                    double d4 = this.densities[((localXCell + 1) * sizeZ + (localZCell + 1)) * sizeY + localYCell + 0];
                    // Per-substep vertical change of each corner: a quarter of the gap to the next
                    // lattice level, because each cell is split into 4 block layers.
                    final double d5 = (this.densities[((localXCell + 0) * sizeZ + (localZCell + 0)) * sizeY + localYCell + 1] - d1) * step;
                    final double d6 = (this.densities[((localXCell + 0) * sizeZ + (localZCell + 1)) * sizeY + localYCell + 1] - d2) * step;
                    final double d7 = (this.densities[((localXCell + 1) * sizeZ + (localZCell + 0)) * sizeY + localYCell + 1] - d3) * step;
                    final double d8 = (this.densities[((localXCell + 1) * sizeZ + (localZCell + 1)) * sizeY + localYCell + 1] - d4) * step;
                    for (int subStepY = 0; subStepY < 4; ++subStepY) {
                        final double stepZ = 0.125;
                        double d10 = d1;
                        double d11 = d2;
                        // Despite the name, these steps advance d10 and d11 once per localX, so
                        // they interpolate along x over 8 blocks.
                        final double d12 = (d3 - d1) * stepZ;
                        final double d13 = (d4 - d2) * stepZ;
                        for (int localX = 0; localX < 8; ++localX) {
                            // Operator precedence gives (localX + localXCell * 8) << 11 |
                            // (localZCell * 8) << 7 | (localYCell * 4 + subStepY).
                            int blockIndex = localX + localXCell * 8 << 11 | 0 + localZCell * 8 << 7 | localYCell
                                    * 4 + subStepY;
                            // Adding 128 moves one step in z in this layout, so the inner loop
                            // walks eight blocks along z while value moves from the z + 0 corner
                            // toward the z + 1 corner.
                            final short yStride = 128;
                            final double stepY = 0.125;

                            double value = d10;
                            final double valueStep = (d11 - d10) * stepY;
                            for (int localY = 0; localY < 8; ++localY) {
                                if (value > 0.0) {
                                    blocks[blockIndex] = blockType;
                                }
                                blockIndex += yStride;
                                value += valueStep;
                            }
                            d10 += d12;
                            d11 += d13;
                        }
                        d1 += d5;
                        d2 += d6;
                        d3 += d7;
                        d4 += d8;
                    }
                }
            }
        }
    }

    /**
     * Reworks the top solid blocks of each column to the biome's two blocks. A listener that sets
     * the event result to DENY skips this entirely. Columns are scanned from y 127 down. Here the
     * array index is (z * 16 + x) * 128 + y and the biome index is z + x * 16.
     */
    public void replaceBiomeBlocks(final int chunkX, final int chunkZ, final Block[] blocks, final BiomeGenBase[] biomes, final byte[] metadata) {
        final ChunkProviderEvent.ReplaceBiomeBlocks event = new ChunkProviderEvent.ReplaceBiomeBlocks(this, chunkX, chunkZ, blocks, metadata, biomes, this.worldObj);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.DENY) return;

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                final byte initialSurfaceDepth = 1;
                // -1 marks that the block above was empty, so the next terrain block is treated as
                // a new surface.
                int surfaceDepth = -1;
                final BiomeGenBase biome = biomes[z + x * 16];
                Block top = biome.field_76752_A;
                Block filler = biome.field_76753_B;

                for (int y = 127; y >= 0; --y) {
                    final int index = (z * 16 + x) * 128 + y;
                    final Block block = blocks[index];

                    // A null entry, or a block with material field_151579_a, resets the surface.
                    // Other block types leave the counter as it is.
                    if (block == null || block.func_149688_o() == Material.field_151579_a) {
                        surfaceDepth = -1;
                    } else if (block == Blocks.field_150346_d) {
                        // The first terrain block below an empty one gets the biome's top block,
                        // and the next initialSurfaceDepth (1) terrain block gets filler. For
                        // example, with solid blocks from y 70 down, y 70 becomes top, y 69
                        // becomes filler, and y 68 keeps its block.
                        if (surfaceDepth == -1) {
                            if (initialSurfaceDepth <= 0) {
                                top = null;
                                filler = biome.field_76753_B;
                            }
                            surfaceDepth = initialSurfaceDepth;
                            if (y >= 0) {
                                blocks[index] = top;
                            } else {
                                blocks[index] = filler;
                            }
                        } else if (surfaceDepth > 0) {
                            --surfaceDepth;
                            blocks[index] = filler;
                            // When the filler run ends on field_150354_m, a second run of
                            // field_150322_A starts, with length rand(4) + max(0, y - 63). Ending
                            // at y 69 gives 6 to 9 more blocks.
                            if (surfaceDepth == 0 && filler == Blocks.field_150354_m) {
                                surfaceDepth = this.rand.nextInt(4) + Math.max(0, y - 63);
                                filler = Blocks.field_150322_A;
                            }
                        }
                    }
                }
            }
        }
    }

    private double[] emptyNoiseField(final double[] ad, final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ) {
        return null;
    }

    public Chunk func_73158_c(final int chunkX, final int chunkZ) {
        // Delegates to func_73154_d, so both produce a chunk by the same steps.
        return this.func_73154_d(chunkX, chunkZ);
    }

    /**
     * Generation order matters. Terrain fills the array, caves and structures modify it, and the
     * surface pass then sees the carved result before the Chunk is built.
     */
    public Chunk func_73154_d(final int chunkX, final int chunkZ) {
        // This seed uses only the chunk coordinates; for chunk (1, 0) it is 341873128712. The
        // noise itself still depends on the world seed through the generators built in the
        // constructor.
        this.rand.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        // 16 * 16 * 128 entries, one per block of the chunk.
        final Block[] blocks = new Block[32768];
        final byte[] metadata = new byte[blocks.length];

        // Requests biomes for the 16x16 columns starting at the chunk's first block coordinates,
        // reusing the previous array.
        this.biomesForGeneration = this.worldObj.func_72959_q().func_76933_b(this.biomesForGeneration, chunkX * 16, chunkZ * 16, 16, 16);

        generateTerrain(chunkX, chunkZ, blocks);

        if (ElneNix_2.genCaves) {
            this.caveGenerator.func_151539_a(this, this.worldObj, chunkX, chunkZ, blocks);
        }

        if (ElneNix_2.genStructures) {
            this.mineshaftWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, blocks);
        }

        // These three generators run whether or not ElneNix_2.genStructures is set; only the
        // mineshaft is gated.
        this.villageWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, blocks);
        this.strongholdWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, blocks);
        this.scatteredFeatureWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, blocks);

        replaceBiomeBlocks(chunkX, chunkZ, blocks, this.biomesForGeneration, metadata);

        final Chunk chunk = new Chunk(this.worldObj, blocks, metadata, chunkX, chunkZ);

        final byte[] biomes = chunk.func_76605_m();
        for (int index = 0; index < biomes.length; ++index) {
            // Copies biome ids in array order, so biomesForGeneration must have at least as many
            // entries as the chunk's biome array.
            biomes[index] = (byte) this.biomesForGeneration[index].field_76756_M;
        }

        chunk.func_76603_b();
        chunk.func_76613_n();

        return chunk;
    }

    public boolean func_73149_a(final int chunkX, final int chunkZ) {
        // Reports true for every coordinate.
        return true;
    }

    /**
     * Decorates an already generated chunk. The Pre and Post events bracket all placement. Most
     * features are placed at an 8-block offset, so they reach into the neighbouring chunks.
     */
    public void func_73153_a(final IChunkProvider chunkProvider, final int chunkX, final int chunkZ) {
        boolean village = false;
        // A static flag on BlockFalling is set here and cleared at the end. An exception between
        // the two leaves it set.
        BlockFalling.field_149832_M = true;
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, village));
        int x = chunkX * 16;
        int z = chunkZ * 16;
        // The biome is sampled at the far corner (x + 16, z + 16), not inside this chunk's own
        // columns.
        final BiomeGenBase biome = this.worldObj.func_72807_a(x + 16, z + 16);
        this.rand.setSeed(this.worldObj.func_72905_C());
        // Dividing by 2 and multiplying by 2 truncates toward zero, and adding 1 then makes the
        // multiplier odd. For example, 10 becomes 11 and -7 becomes -5.
        final long xSeed = this.rand.nextLong() / 2L * 2L + 1L;
        final long zSeed = this.rand.nextLong() / 2L * 2L + 1L;
        // By precedence this is (chunkX * xSeed + chunkZ * zSeed) XOR worldSeed, so it varies with
        // both the world and the chunk.
        this.rand.setSeed(chunkX * xSeed + chunkZ * zSeed ^ this.worldObj.func_72905_C());

        this.mineshaftWorldGen.func_75051_a(this.worldObj, this.rand, chunkX, chunkZ);
        // The Pre event has already gone out with village false; only the Post event carries this
        // result.
        village = this.villageWorldGen.func_75051_a(this.worldObj, this.rand, chunkX, chunkZ);
        this.strongholdWorldGen.func_75051_a(this.worldObj, this.rand, chunkX, chunkZ);
        this.scatteredFeatureWorldGen.func_75051_a(this.worldObj, this.rand, chunkX, chunkZ);

        if (ElneNix_2.lakegen) {
            // Water lakes have a 1 in 4 chance, except in SANDY biomes. Because && short-circuits,
            // the LAKE event is only posted once the roll succeeds.
            if (!BiomeDictionary.isBiomeOfType(biome, BiomeDictionary.Type.SANDY) && this.rand.nextInt(4) == 0
                    && TerrainGen.populate(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.LAKE)) {
                int genX = x + this.rand.nextInt(16) + 8;
                int genZ = z + this.rand.nextInt(16) + 8;
                // Height ranges from 10 to h - 1, where h is the value func_72825_h returns for
                // the corner. For example, h = 70 gives 10 to 69. When h is 11 or less, the bound
                // clamps to 1 and y is always 10.
                int genY = this.rand.nextInt(Math.max(this.worldObj.func_72825_h(x, z) - 10, 1)) + 10;
                this.lakeWaterGen.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            if (this.rand.nextInt(8) == 0
                    && TerrainGen.populate(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.LAVA)) {
                int genX = x + this.rand.nextInt(16) + 8;
                int genZ = z + this.rand.nextInt(16) + 8;
                final int i = this.worldObj.func_72825_h(x, z);
                int genY = this.rand.nextInt(Math.max(i - 10, 1)) + 10;
                // When i is above 10, genY is at most i - 1, so the first test always passes. The
                // extra 1 in 10 roll only decides the outcome when i is 10 or less.
                if (genY < i || this.rand.nextInt(10) == 0) {
                    this.lakeLavaGen.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
                }
            }
        }

        if (ElneNix_2.enableVilla) {

        }

        // At most one dungeon attempt per chunk, using the same height range as the water lake.
        if (ElneNix_2.enableDung && TerrainGen.populate(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.DUNGEON)) {
            int genX = x + this.rand.nextInt(16) + 8;
            int genZ = z + this.rand.nextInt(16) + 8;
            int genY = this.rand.nextInt(Math.max(this.worldObj.func_72825_h(x, z) - 10, 1)) + 10;
            this.worldGenDungeons.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
        }

        if (ElneNix_2.stoneg) {
            // 60 attempts per chunk at y 10 to 79, at positions inside this chunk's own 16x16
            // area.
            for (int i = 0; i < 60; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(70) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenStone.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }
        }

        // Islands are only placed when the biome at the chunk corner is
        // BiomeGenBase.field_76767_f. The loop makes one attempt, at y 0 to 149.
        if (ElneNix_2.skyBlockIslands && this.worldObj.func_72807_a(x, z) == BiomeGenBase.field_76767_f) {
            for (int k = 0; k < 1; k++) {
                final int xCoord = x + this.rand.nextInt(16);
                final int yCoord = this.rand.nextInt(150);
                final int zCoord = z + this.rand.nextInt(16);
                this.skyBlockIsland.func_76484_a(this.worldObj, this.rand, xCoord, yCoord, zCoord);
            }
        }

        if (ElneNix_2.genOres) {
            // Counts per chunk come from ElneNix_2. A false result from generateOre skips that
            // ore's loop but not the others. Iron uses y 20 to 69, and the other ores use y 10 to
            // 59.
            boolean doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenIron, x, z, OreGenEvent.GenerateMinable.EventType.IRON);
            int i;
            for (i = 0; doGen && i < ElneNix_2.iron; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 20;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenIron.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            // Emerald has no dedicated event type, so it is reported to listeners as CUSTOM.
            doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenEmerald, x, z, OreGenEvent.GenerateMinable.EventType.CUSTOM);
            for (i = 0; doGen && i < ElneNix_2.emerald; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenEmerald.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenDiamond, x, z, OreGenEvent.GenerateMinable.EventType.DIAMOND);
            for (i = 0; doGen && i < ElneNix_2.diamond; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenDiamond.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenLapis, x, z, OreGenEvent.GenerateMinable.EventType.LAPIS);
            for (i = 0; doGen && i < ElneNix_2.lapis; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenLapis.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenGold, x, z, OreGenEvent.GenerateMinable.EventType.GOLD);
            for (i = 0; doGen && i < ElneNix_2.gold; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenGold.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }

            doGen = TerrainGen.generateOre(this.worldObj, this.rand, this.worldGenRedstone, x, z, OreGenEvent.GenerateMinable.EventType.REDSTONE);
            for (i = 0; doGen && i < ElneNix_2.redstone; i++) {
                int genX = x + this.rand.nextInt(16);
                int genY = this.rand.nextInt(50) + 10;
                int genZ = z + this.rand.nextInt(16);
                this.worldGenRedstone.func_76484_a(this.worldObj, this.rand, genX, genY, genZ);
            }
        }

        // Biome decoration runs with the reseeded Random, after all the features above, so the
        // number of draws made above changes what the biome places.
        biome.func_76728_a(this.worldObj, this.rand, x, z);

        if (TerrainGen.populate(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.ANIMALS)) {
            SpawnerAnimals.func_77191_a(this.worldObj, biome, x + 8, z + 8, 16, 16, this.rand);
        }

        // The ice pass covers the 16x16 area offset by 8 blocks, matching the other features'
        // offset.
        x += 8;
        z += 8;

        boolean doGen = TerrainGen.populate(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.ICE);
        for (int genX = 0; doGen && genX < 16; ++genX) {
            for (int genZ = 0; genZ < 16; ++genZ) {
                int genY = this.worldObj.func_72874_g(x + genX, z + genZ);

                if (this.worldObj.func_72884_u(x + genX, genY - 1, z + genZ)) {
                    // Places field_150432_aD one block below the height returned by func_72874_g.
                    // Flag 2 is the block-update flag argument of this setter.
                    this.worldObj.func_147465_d(x + genX, genY - 1, z + genZ, Blocks.field_150432_aD, 0, 2);
                }
            }
        }
        // Posted with the village result found above, before the BlockFalling flag is cleared.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, village));

        BlockFalling.field_149832_M = false;

    }

    public boolean func_73151_a(final boolean flag, final IProgressUpdate progress) {
        // Saves nothing and reports success.
        return true;
    }

    public void func_104112_b() {

    }

    public boolean func_73156_b() {
        return false;
    }

    public boolean func_73157_c() {
        return true;
    }

    public String func_73148_d() {
        return "RandomLevelSource";
    }

    @SuppressWarnings("rawtypes")
    public List func_73155_a(final EnumCreatureType creatureType, final int x, final int y, final int z) {
        final BiomeGenBase biome = this.worldObj.func_72807_a(x, z);
        return creatureType == EnumCreatureType.monster && this.scatteredFeatureWorldGen.func_143030_a(x, y, z) ? this.scatteredFeatureWorldGen
                .func_82667_a() : biome.func_76747_a(creatureType);
    }

    @Override
    public ChunkPosition func_147416_a(final World world, final String structureName, final int x, final int y, final int z) {
        if ("Stronghold".equals(structureName) && this.strongholdWorldGen != null) return this.strongholdWorldGen.func_151545_a(world, x, y, z);
        return null;
    }

    public int func_73152_e() {
        return 0;
    }

    /**
     * Runs the four structure generators for this chunk with a null block array, giving them no
     * target array to write into.
     */
    public void func_82695_e(final int chunkX, final int chunkZ) {
        this.mineshaftWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
        this.villageWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
        this.strongholdWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
        this.scatteredFeatureWorldGen.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
    }

}
