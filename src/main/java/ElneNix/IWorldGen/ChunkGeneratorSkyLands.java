/*
 * Generates sky-land chunks: func_185932_a builds a coarse noise density field, interpolates it
 * into a ChunkPrimer, lets caves and structure generators work on the primer, swaps the top of
 * each block run for biome surface and filler blocks, then builds the Chunk and copies biome ids
 * into it. func_185931_b later populates a chunk with islands, structures, lakes, dungeons, stone,
 * ores, decoration, animals and ice, each step guarded by static switches on ElneNix_2 and by
 * Forge terrain events. Both paths share one Random and reseed it per chunk, so every draw shifts
 * all later draws for that chunk. The noise arrays, density field and biome array are instance
 * fields reused across calls, so calls on one instance must not overlap.
 */
package ElneNix.IWorldGen;

import ElneNix.Core.IWorldGen.Generators.MapGenCavesSkyLands;
import ElneNix.Core.IWorldGen.Generators.WorldGenSkyLandsStone;
import ElneNix.Core.IWorldGen.Populate.MXGenStrongholdWG;
import ElneNix.IWorldGen.Populate.genvillage;
import ElneNix.Core.IWorldGen.Populate.SkyLandsLavaIsland;
import ElneNix.Core.IWorldGen.Populate.SkyLandsWaterIsland;
import ElneNix.Core.IWorldGen.Populate.Structure.MXMapGenMineshaft;
import ElneNix.ElneNix_2;

import net.minecraftforge.fml.common.eventhandler.Event;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.NoiseGenerator;
import net.minecraft.world.gen.NoiseGeneratorOctaves;
import net.minecraft.world.gen.feature.WorldGenDungeons;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.MapGenScatteredFeature;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkGeneratorEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Chunk generator for the sky lands: floating terrain from noise, then caves and structures, then
 * biome surface blocks. Population adds islands, lakes, dungeons, stone and ores, each behind its
 * own config switch, then decoration, animals and ice.
 */
public class ChunkGeneratorSkyLands implements IChunkGenerator
{
    /** Reference to the World object. */
    private final World worldObj;

    /** RNG. */
    private final Random rand;
    /**
     * noiseGen1 and noiseGen2 give the lower and upper 3D noise blended in initializeNoiseField,
     * noiseGen3 the 3D selector between them, and noiseGen4 and noiseGen5 the 2D noise read once
     * per column.
     */
    private NoiseGeneratorOctaves noiseGen1;
    private NoiseGeneratorOctaves noiseGen2;
    private NoiseGeneratorOctaves noiseGen3;
    private NoiseGeneratorOctaves noiseGen4;
    private NoiseGeneratorOctaves noiseGen5;
    /**
     * Density field of 4 by 33 by 3 values filled by initializeNoiseField and kept between chunks
     * so it is allocated once; a value's index is (x * 3 + z) * 33 + y.
     */
    private double[] densities;
    /**
     * Biomes for the current chunk, refreshed at the start of each func_185932_a and read
     * afterwards by replaceBiomeBlocks and by the biome id copy.
     */
    private Biome[] biomesForGeneration;
    
    /**The object that denotes the caves that are generated*/
    private final MapGenBase caveGenerator = new MapGenCavesSkyLands();
    
    /**
     * Each lake generator takes the block it fills with as its constructor argument; lakeWaterGen
     * is used only outside SANDY biomes, lakeLavaGen on a 1 in 8 roll.
     */
    private final WorldGenerator lakeWaterGen = new WorldGenLakes(Blocks.field_150355_j );
    private final WorldGenerator lakeLavaGen = new WorldGenLakes(Blocks.field_150353_l );
    private final WorldGenerator worldGenStone = new WorldGenSkyLandsStone();
    
	/**
	 * The second argument is the vein size WorldGenMinable places per attempt, so iron veins can
	 * hold up to 7 blocks and diamond, gold and redstone veins up to 3.
	 */
	private final WorldGenerator worldGenIron = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), 7);
	private final WorldGenerator worldGenEmerald = new WorldGenMinable(Blocks.field_150412_bA.func_176223_P(), 4);
	private final WorldGenerator worldGenDiamond = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), 3);
	private final WorldGenerator worldGenLapis = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), 4);
	private final WorldGenerator worldGenGold = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), 3);
	private final WorldGenerator worldGenRedstone = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), 3);
	
	/**
	 * These generators are shared by all chunks; each call passes in the chunk's position and the
	 * shared rand.
	 */
	private final WorldGenerator worldGenDungeons = new WorldGenDungeons();
	private final WorldGenerator worldGenWaterIsland = new SkyLandsWaterIsland();
	private final WorldGenerator worldGenLavaIsland = new SkyLandsLavaIsland();
	/**
	 * The structure generators are called from func_185932_a with the primer, from func_180514_a
	 * with a null primer and from func_185931_b through func_175794_a, each time behind the same
	 * ElneNix_2 switches.
	 */
	private MXGenStrongholdWG strongholdWorldGen = new MXGenStrongholdWG();
	private genvillage villageWorldGen = new genvillage();
	private MXMapGenMineshaft mineshaftWorldGen = new MXMapGenMineshaft();
	private MapGenScatteredFeature scatteredFeatureWorldGen = new MapGenScatteredFeature();


    /**
     * Noise arrays reused between calls of initializeNoiseField.
     */
    double[] heightNoise;
    double[] lowerNoise;
    double[] upperNoise;
    /**
     * depthNoise1 and scaleNoise1 hold one value per column (sizeX * sizeZ) and are read through
     * perlinSize, while the other three hold one value per cell and are read through iteration.
     */
    double[] depthNoise1;
    double[] scaleNoise1;

    public ChunkGeneratorSkyLands(World world)
    {
        this.worldObj = world;
        // Seeding from the world seed and creating the five generators in this fixed order gives
        // the same noise for the same seed; reordering them changes all terrain.
        this.rand = new Random(world.func_72905_C() );
        this.noiseGen1 = new NoiseGeneratorOctaves(this.rand, 16);
        this.noiseGen2 = new NoiseGeneratorOctaves(this.rand, 16);
        this.noiseGen3 = new NoiseGeneratorOctaves(this.rand, 8);
        this.noiseGen4 = new NoiseGeneratorOctaves(this.rand, 10);
        this.noiseGen5 = new NoiseGeneratorOctaves(this.rand, 16);
        NoiseGenerator[] noiseGens = {noiseGen1, noiseGen2, noiseGen3, noiseGen4, noiseGen5};
        // Forge may hand back replacement generators here; each entry is cast back, so it must be
        // a NoiseGeneratorOctaves or a ClassCastException is thrown.
        noiseGens = TerrainGen.getModdedNoiseGenerators(world, this.rand, noiseGens);
        this.noiseGen1 = (NoiseGeneratorOctaves)noiseGens[0];
        this.noiseGen2 = (NoiseGeneratorOctaves)noiseGens[1];
        this.noiseGen3 = (NoiseGeneratorOctaves)noiseGens[2];
        this.noiseGen4 = (NoiseGeneratorOctaves)noiseGens[3];
        this.noiseGen5 = (NoiseGeneratorOctaves)noiseGens[4];
    }

    
    /**
     * Fills the density field by blending the lower and upper noise with the
     * height noise as selector. The top and bottom layers are faded towards
     * -30 so the terrain floats.
     */
    private double[] initializeNoiseField(double[] noiseField, int x, int y, int z, int sizeX, int sizeY, int sizeZ)
    {
        // A null array is allocated on the first call; later calls reuse the passed array, which
        // must then hold sizeX * sizeY * sizeZ values.
        if (noiseField == null)
        {
            noiseField = new double[sizeX * sizeY * sizeZ];
        }
        double perlinScaleXZ = 684.412D;
        double perlinScaleY = 684.412D;

        this.depthNoise1 = this.noiseGen4.func_76305_a(this.depthNoise1, x, z, sizeX, sizeZ, 1.121D, 1.121D, 0.5D);
        this.scaleNoise1 = this.noiseGen5.func_76305_a(this.scaleNoise1, x, z, sizeX, sizeZ, 200.0D, 200.0D, 0.5D);
        
        // Horizontal scale becomes 1368.824 while vertical stays 684.412; the selector noise is
        // then sampled at 1368.824 / 80, about 17.11, horizontally and 684.412 / 160, about 4.28,
        // vertically.
        perlinScaleXZ *= 2.0D;
        this.heightNoise = this.noiseGen3.func_76304_a(this.heightNoise, x, y, z, sizeX, sizeY, sizeZ, perlinScaleXZ / 80.0D, perlinScaleY / 160.0D, perlinScaleXZ / 80.0D);
        this.lowerNoise = this.noiseGen1.func_76304_a(this.lowerNoise, x, y, z, sizeX, sizeY, sizeZ, perlinScaleXZ, perlinScaleY, perlinScaleXZ);
        this.upperNoise = this.noiseGen2.func_76304_a(this.upperNoise, x, y, z, sizeX, sizeY, sizeZ, perlinScaleXZ, perlinScaleY, perlinScaleXZ);
        // With x outermost, z next and y innermost, iteration writes index (x * sizeZ + z) * sizeY
        // + y, the layout generateTerrain reads back.
        int iteration = 0;
        int perlinSize = 0;
        
        for (int arrayX = 0; arrayX < sizeX; ++arrayX)
		{
        	for (int arrayZ = 0; arrayZ < sizeZ; ++arrayZ)
        	{
        		// After the clamps and the added 0.5, noiseValue lies between 0.5 and 1.5; for
        		// example a raw value of 0 gives 256 / 512 = 0.5, then 1.0.
        		double noiseValue = (this.depthNoise1[perlinSize] + 256.0D) / 512.0D;

        		if (noiseValue > 1.0D)
        		{
        			noiseValue = 1.0D;
        		}

        		double depthValue = this.scaleNoise1[perlinSize] / 8000.0D;

        		if (depthValue < 0.0D)
        		{
        			depthValue = -depthValue * 0.3D;
        		}

        		depthValue = depthValue * 3.0D - 2.0D;

        		if (depthValue > 1.0D)
        		{
        			depthValue = 1.0D;
        		}

        		depthValue /= 8.0D;
        		// Whatever the steps above computed, depthValue is set to 0 here, so the sizeY /
        		// 16 scaling further down also yields 0.
        		depthValue = 0.0D;

        		if (noiseValue < 0.0D)
        		{
        			noiseValue = 0.0D;
        		}

        		noiseValue += 0.5D;
        		depthValue = depthValue * sizeY / 16.0D;
        		++perlinSize;
        		double halfHeight = (double)sizeY / 2.0D;

//Blends the lower and upper noise using the height noise
        		for (int arrayY = 0; arrayY < sizeY; ++arrayY)
        		{
        			double finalNoiseValue = 0.0D;
        			double smallerscalevalue = ((double)arrayY - halfHeight) * 8.0D / noiseValue;

        			if (smallerscalevalue < 0.0D)
        			{
        				smallerscalevalue *= -1.0D;
        			}

        			double lowerBound = this.lowerNoise[iteration] / 512.0D;
        			double upperBound = this.upperNoise[iteration] / 512.0D;
        			// Turns the selector noise into a blend weight: a raw value of 4 gives (0.4 +
        			// 1) / 2 = 0.7, so the result is lower + 0.7 * (upper - lower); raw values
        			// below -10 or above 10 fall outside 0 to 1 and pick one bound outright.
        			double normalizedNoise = (this.heightNoise[iteration] / 10.0D + 1.0D) / 2.0D;

        			if (normalizedNoise < 0.0D)
        			{
        				finalNoiseValue = lowerBound;
        			}
        			else if (normalizedNoise > 1.0D)
        			{
        				finalNoiseValue = upperBound;
        			}
        			else
        			{
        				finalNoiseValue = lowerBound + (upperBound - lowerBound) * normalizedNoise;
        			}

        			// The offset of -8 lowers every density before fading; generateTerrain places
        			// a block only where the interpolated density is above 0.
        			finalNoiseValue -= 8.0D;
        			byte maxFloatingHeight = 32;

        			// With sizeY of 33 this fades every layer from 2 upwards toward -30 with
        			// weight (arrayY - 1) / 31, so layer 16 keeps about 52% of its noise and layer
        			// 32 becomes exactly -30.
        			if (arrayY > sizeY - maxFloatingHeight)
        			{
        				double noiseScaleFactor = (double)((float)(arrayY - (sizeY - maxFloatingHeight)) / (maxFloatingHeight - 1.0F));
        				finalNoiseValue = finalNoiseValue * (1.0D - noiseScaleFactor) + -30.0D * noiseScaleFactor;
        			}

        			maxFloatingHeight = 8;

        			// Bottom fade for layers 0 to 7 with weight (8 - arrayY) / 7, e.g. 4/7 at
        			// layer 4; at layer 0 the weight is 8/7, which extrapolates beyond the -30
        			// target. Layers 2 to 7 receive both fades in turn.
        			if (arrayY < maxFloatingHeight)
        			{
        				double noiseScaleFactor = (double)((float)(maxFloatingHeight - arrayY) / (maxFloatingHeight - 1.0F));
        				finalNoiseValue = finalNoiseValue * (1.0D - noiseScaleFactor) + -30.0D * noiseScaleFactor;
        			}

        			noiseField[iteration] = finalNoiseValue;
        			++iteration;
        		}
        	}
		}
        return noiseField;
    }

    /**
     * Creates the interpolated noise based on a noise field and a basic height
     * value
     */
    private void generateTerrain(int x, int z, ChunkPrimer blockArray)
    {
        // A chunk covers 2 by 2 horizontal cells of 8 blocks and 32 vertical cells of 4 blocks, 16
        // by 128 by 16 blocks; noise starts at x * 2 and z * 2, so the last sample of one chunk is
        // the first of its neighbour.
        byte horizontalChunkSize = 2;
        byte verticalChunkSize = 4;
        int arrayWidth = horizontalChunkSize + 2;
        // 32 vertical cells plus one, so the localYCell + 1 reads below stay inside the array.
        int arrayHeight = 33;	//size of the y axis
        int arrayDepth = horizontalChunkSize + 1;	//z-axis
        // The field is sized 4 by 33 by 3 in x, y and z, the same dimensions used by the index
        // math below.
        this.densities = this.initializeNoiseField(this.densities, x * horizontalChunkSize, 0, z * horizontalChunkSize, arrayWidth, arrayHeight, arrayDepth);
        // Every solid block is written as field_150346_d; replaceBiomeBlocks later looks for
        // exactly this block when placing surface and filler.
        Block blockType = Blocks.field_150346_d;

        for (int localXCell = 0; localXCell < horizontalChunkSize; ++localXCell)
        {
            for (int localZCell = 0; localZCell < horizontalChunkSize; ++localZCell)
            {
                for (int localYCell = 0; localYCell < 32; ++localYCell)
                {
                    // d1 to d4 are the four corner densities on the cell's lower layer, and d5 to
                    // d8 their change per block over the cell's 4 blocks, so after four steps each
                    // corner reaches the next layer's value.
                    double d0 = 0.25D;
//                    ordered from left to right, front to back, top to bottom
                    double d1 = densities[((localXCell + 0) * arrayDepth + localZCell + 0) * arrayHeight + localYCell + 0];
                    double d2 = densities[((localXCell + 0) * arrayDepth + localZCell + 1) * arrayHeight + localYCell + 0];
                    double d3 = densities[((localXCell + 1) * arrayDepth + localZCell + 0) * arrayHeight + localYCell + 0];
                    double d4 = densities[((localXCell + 1) * arrayDepth + localZCell + 1) * arrayHeight + localYCell + 0];
                    double d5 = (densities[((localXCell + 0) * arrayDepth + localZCell + 0) * arrayHeight + localYCell + 1] - d1) * d0;
                    double d6 = (densities[((localXCell + 0) * arrayDepth + localZCell + 1) * arrayHeight + localYCell + 1] - d2) * d0;
                    double d7 = (densities[((localXCell + 1) * arrayDepth + localZCell + 0) * arrayHeight + localYCell + 1] - d3) * d0;
                    // The highest index read, for cells 1, 1 and 31, is ((1 + 1) * 3 + 2) * 33 +
                    // 32 = 296, inside the 396 values of the field.
                    double d8 = (densities[((localXCell + 1) * arrayDepth + localZCell + 1) * arrayHeight + localYCell + 1] - d4) * d0;

                    for (int subStepY = 0; subStepY < verticalChunkSize; ++subStepY)
                    {
                        // Within one block layer, d10 and d11 run from the z = 0 and z = 1 corners
                        // along x in steps of one eighth, and d15 runs from d10 toward d11 along
                        // z, giving trilinear interpolation over an 8 by 8 square.
                        double d9 = 0.125D;
                        double d10 = d1;
                        double d11 = d2;
                        double d12 = (d3 - d1) * d9;
                        double d13 = (d4 - d2) * d9;

                        for (int localX = 0; localX < 8; ++localX)
                        {
                            double d14 = 0.125D;
                            double d15 = d10;
                            double d16 = (d11 - d10) * d14;

                            for (int localZ = 0; localZ < 8; ++localZ)
                            {
                                if (d15 > 0.0D)
                                {
                                    // The target is x = localX + localXCell * 8, y = localYCell *
                                    // 4 + subStepY, z = localZ + localZCell * 8; e.g. cell 10 with
                                    // sub step 3 writes y = 43, and the highest y reached is 31 *
                                    // 4 + 3 = 127.
                                    blockArray.func_177855_a(localX + localXCell * 8, localYCell * verticalChunkSize + subStepY, localZ + localZCell * 8, blockType.func_176223_P());
                                }

                                d15 += d16;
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
     * Replaces the generated dirt in each column with the biome's top and
     * filler blocks.
     */
    public void replaceBiomeBlocks(int x, int z, ChunkPrimer blockArray, Biome[] biomeArray,byte[] meta)
    {
    	// On DENY the chunk keeps only what generateTerrain placed, with the cave and structure
    	// steps already applied.
    	ChunkGeneratorEvent.ReplaceBiomeBlocks event = new ChunkGeneratorEvent.ReplaceBiomeBlocks(this, x, z, blockArray, this.worldObj);
    	MinecraftForge.EVENT_BUS.post(event);
    	if (event.getResult() == Event.Result.DENY) return;

//Goes through every column of the chunk (16x16x128) and replaces its dirt blocks
        for (int i = 0; i < 16; ++i)//x expansion
        {
            for (int j = 0; j < 16; ++j)//z expansion
            {
//Finds the biome of the current column
                byte depthToSurroundingStone = 1;
                // surroundingStoneLength stays -1 while the scan is outside a run of generated
                // blocks; the first such block below air gets surfaceBlock and starts a run of
                // depthToSurroundingStone filler blocks.
                int surroundingStoneLength = -1;
                // biomeArray must hold at least 256 entries, since j + i * 16 ranges from 0 to
                // 255.
                Biome biome = biomeArray[j + i * 16];
                Block surfaceBlock = biome.field_76752_A.func_177230_c();	//The replacement block
                // fillerBlock is reset for every column, so the switch to field_150322_A further
                // down affects only the rest of this column.
                Block fillerBlock = biome.field_76753_B.func_177230_c();
                for (int y = 127; y >= 0; --y)//y expansion
                {
                    // Scanning from y 127 down to 0 lets each separate floating layer in a column
                    // get its own surface, because air above it resets the run.
                    Block block = blockArray.func_177856_a(j, y, i).func_177230_c();
//Tells which blocks to replace
                    if (block != null && block.func_176223_P().func_185904_a() != Material.field_151579_a)
                    {
                        // Other non-air blocks are passed over without changing the run.
                        if (block == Blocks.field_150346_d)
                        {
                            if (surroundingStoneLength == -1)
                            {
                                if (depthToSurroundingStone <= 0)
                                {
                                    surfaceBlock = null;
                                    fillerBlock = biome.field_76753_B.func_177230_c();
                                }

                                // With depthToSurroundingStone at 1, a column with air above y 60
                                // and generated blocks from 60 down to 50 gets surfaceBlock at 60,
                                // fillerBlock at 59, and keeps 58 to 50 unchanged.
                                surroundingStoneLength = depthToSurroundingStone;

                                if (y >= 0)
                                {
                                    blockArray.func_177855_a(j, y, i, surfaceBlock.func_176223_P());
                                }
                                else
                                {
                                    blockArray.func_177855_a(j, y, i, fillerBlock.func_176223_P());
                                }
                            }
                            else if (surroundingStoneLength > 0)
                            {
                                --surroundingStoneLength;
                                blockArray.func_177855_a(j, y, i, fillerBlock.func_176223_P());

                                // When the single filler block is field_150354_m, a second run of
                                // field_150322_A follows; at y 59 its length is 0 to 3, since y -
                                // 63 is negative and clamped to 0.
                                if (surroundingStoneLength == 0 && fillerBlock == Blocks.field_150354_m)
                                {
                                    // Extends the filler run with a second block. At y = 70 the
                                    // extra length is 0 to 3 plus 7.
                                    surroundingStoneLength = this.rand.nextInt(4) + Math.max(0, y - 63);
                                    fillerBlock = Blocks.field_150322_A;
                                }
                            }
                        }
                    }
                    else
                    {
                        // A null block or one whose material is Material.field_151579_a ends the
                        // run, so the next generated block below is treated as a new top.
                        surroundingStoneLength = -1;
                    }
                }
                
            }
        }
    }

    /**
     * loads or generates the chunk at the chunk location specified
     */
    public Chunk func_73158_c(int x, int z)
    {
        // Delegates to func_185932_a, so both entry points produce identical chunks.
        return func_185932_a(x, z);
    }

    /**
     * Will return back a chunk, if it doesn't exist and its not a MP client it
     * will generates all the blocks for the specified chunk from the map seed
     * and chunk seed
     */
    public Chunk func_185932_a(int x, int z)
    {
    	// The seed uses only the chunk coordinates, not the world seed; e.g. chunk (1, 0) gives
    	// 341873128712, so the random filler lengths in replaceBiomeBlocks repeat for the same
    	// coordinates.
    	this.rand.setSeed((long)x * 341873128712L + (long)z * 132897987541L);
        ChunkPrimer blockArray = new ChunkPrimer();	//16 x 128 x 16
        byte[] meta = new byte[32768];

        // Biomes are fetched first because replaceBiomeBlocks and the biome id copy below both
        // read this array; the area requested is 16 by 16 from the chunk's first block.
        this.biomesForGeneration = this.worldObj.func_72959_q().func_76933_b(this.biomesForGeneration, x * 16, z * 16, 16, 16);
        this.generateTerrain(x, z, blockArray);
        // Caves and structures work on the primer before replaceBiomeBlocks runs, so surface
        // replacement sees their result.
        if (ElneNix_2.genCaves) this.caveGenerator.func_186125_a(this.worldObj, x, z, blockArray);
        if (ElneNix_2.genStructures)
        {
        	if (ElneNix_2.enableMineshaft)
        	mineshaftWorldGen.func_186125_a(this.worldObj, x, z, blockArray);
        	if (ElneNix_2.enableVilla)
        	this.villageWorldGen.func_186125_a(this.worldObj, x, z, blockArray);
            if (ElneNix_2.enablestronghold)
            this.strongholdWorldGen.func_186125_a(this.worldObj, x, z, blockArray);
            if (ElneNix_2.scatteredFeature)
            this.scatteredFeatureWorldGen.func_186125_a(this.worldObj, x, z, blockArray);
        }

        this.replaceBiomeBlocks(x, z, blockArray, this.biomesForGeneration, meta);
        Chunk chunk = new Chunk(this.worldObj, blockArray, x, z);
        
        byte[] biomeIds = chunk.func_76605_m();

        // One biome id is written per entry of the chunk's array, so biomesForGeneration must have
        // at least biomeIds.length entries.
        for (int index = 0; index < biomeIds.length; ++index)
        {
        	biomeIds[index] = (byte)Biome.func_185362_a(this.biomesForGeneration[index]);
        }

        chunk.func_76603_b();
        chunk.func_76613_n();
        return chunk;
    }

    /**
     * Checks to see if a chunk exists at x, y
     */
    public boolean func_73149_a(int chunkX, int chunkZ)
    {
        return true;
    }

    /**
     * Populates chunk with ores etc etc
     */
    public void func_185931_b(int x, int z)
    {
        // The flag set here is cleared only after the Post event at the end of this method.
        BlockFalling.field_149832_M = true;
        // The Pre event receives rand before it is reseeded for this chunk.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this,this.worldObj,rand ,x, z, false));

        int blockX = x * 16;//delta x
        int blockZ = z * 16;//delta z
        Biome biome = this.worldObj.func_180494_b(new BlockPos(blockX + 16, 0, blockZ + 16));

        this.rand.setSeed(this.worldObj.func_72905_C());
        // Dividing by 2, doubling and adding 1 forces an odd multiplier: 10 becomes 11, 7 stays 7.
        long xSeed = this.rand.nextLong() / 2L * 2L + 1L;
        long zSeed = this.rand.nextLong() / 2L * 2L + 1L;
        // Since + binds tighter than ^, the whole sum x * xSeed + z * zSeed is XORed with the
        // world seed.
        this.rand.setSeed((long)x * xSeed + (long)z * zSeed ^ this.worldObj.func_72905_C());

//Generates the rare water and lava islands
if (ElneNix_2.genStructures)
{
	        // Each island has a 1 in 10000 chance per chunk, passes through the DUNGEON populate
	        // event, and is placed at the chunk's first block with y from 0 to 15.
	        if (this.rand.nextInt(10000) == 1995)
	        {
	            if (TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.DUNGEON))
	            {	            
	                int genY = this.rand.nextInt(16);
	                this.worldGenWaterIsland.func_180709_b(this.worldObj, this.rand, new BlockPos(blockX, genY, blockZ));
	            }
	        }
	        
	        if (this.rand.nextInt(10000) == 1995)
	        {
	            if (TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.DUNGEON))
	            {
	                int genY = this.rand.nextInt(16);
	                this.worldGenLavaIsland.func_180709_b(this.worldObj, this.rand, new BlockPos(blockX, genY, blockZ));
	            }
	        }
        //Generates structures
        if (ElneNix_2.enableMineshaft)
        mineshaftWorldGen.func_175794_a(this.worldObj, this.rand, new ChunkPos(x, z));
        if (ElneNix_2.enableVilla)
        this.villageWorldGen.func_175794_a(this.worldObj, this.rand, new ChunkPos(x, z));
        if (ElneNix_2.enablestronghold)
        this.strongholdWorldGen.func_175794_a(this.worldObj, this.rand, new ChunkPos(x, z));
        if (ElneNix_2.scatteredFeature)
        this.scatteredFeatureWorldGen.func_175794_a(this.worldObj, this.rand, new ChunkPos(x, z));
}

        //generates lakes
if (ElneNix_2.lakegen)
{
		        // Because rand is shared, skipping the island rolls when genStructures is off
		        // changes every later draw, so lakes, dungeons, stone and ores move for the same
		        // seed.
		        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.SANDY))
		        {
		            if (this.rand.nextInt(4) == 0)
		            {
		                if (TerrainGen.populate(this, worldObj, rand, x, z, false,PopulateChunkEvent.Populate.EventType.LAKE))
		                {
		                	// Positions run from blockX + 8 to blockX + 23, from the middle of
		                	// this chunk into its +x and +z neighbours.
		                	int genX = blockX + this.rand.nextInt(16) + 8;
		                    int genZ = blockZ + this.rand.nextInt(16) + 8;
		                    // If func_189649_b returns 64, nextInt(54) + 10 gives 10 to 63; at 11
		                    // or less the bound clamps to 1 and y is exactly 10.
		                    int genY = this.rand.nextInt(Math.max(this.worldObj.func_189649_b(blockX, blockZ) - 10, 1)) + 10;
		                    this.lakeWaterGen.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
		                }
		            }
		        }

		        // Lava lakes roll 1 in 8 in any biome, unlike water, which skips SANDY biomes.
		        if (this.rand.nextInt(8) == 0)
		        {
		            if (TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.LAVA))
		            {
			            int genX = blockX + this.rand.nextInt(16) + 8;
			            int genZ = blockZ + this.rand.nextInt(16) + 8;
			            int topY = this.worldObj.func_189649_b(blockX, blockZ);
			            int genY = this.rand.nextInt(Math.max(topY - 10, 1)) + 10;

			            // A lake below topY always goes ahead, otherwise only 1 in 10 do; with
			            // topY 10 the y is always 10, so every lava lake there needs the extra
			            // roll.
			            if (genY < topY || this.rand.nextInt(10) == 0)
			            {
					        this.lakeLavaGen.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
			            }
		            }
		        }
}

		        //Generates ALL standard dungeons
		        if (ElneNix_2.enableDung)
		            {
		                // One dungeon attempt per chunk with no chance roll, using the same y rule
		                // as the water lakes.
		                if (TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.DUNGEON))
		                {
		                    int genX = blockX + this.rand.nextInt(16) + 8;
		                    int genZ = blockZ + this.rand.nextInt(16) + 8;
		                    int genY = this.rand.nextInt(Math.max(this.worldObj.func_189649_b(blockX, blockZ) - 10, 1)) + 10;

		                    this.worldGenDungeons.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
		                }
		            }
        
        //Generates custom stone
        if (ElneNix_2.stoneg)
        {
	        // 60 stone attempts per chunk at y 10 to 79, each inside this chunk's own 16 by 16
	        // area without the +8 offset the lakes use.
	        for (int ix = 0; ix < 60; ++ix)
	        {
	            int genX = blockX + this.rand.nextInt(16);//delta x
	            int genY = this.rand.nextInt(70) + 10;
	            int genZ = blockZ + this.rand.nextInt(16);//delta z

	            this.worldGenStone.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
	        }
        }
if (ElneNix_2.genOres)
{
        //Generates iron
        boolean doGen = TerrainGen.generateOre(worldObj, rand, worldGenIron, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.IRON);
        // Counts come from ElneNix_2 fields; a false doGen skips the whole loop and its rand
        // draws. Iron spans y 20 to 69, the other ores y 10 to 59.
        for (int i = 0; doGen && i < ElneNix_2.iron; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 20;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenIron.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
        
	    //Generates emerald
        doGen = TerrainGen.generateOre(worldObj, rand, worldGenEmerald, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.CUSTOM);
        // Emerald is announced through the CUSTOM ore event type, so handlers filtering by type
        // see it as custom.
        for (int i = 0; doGen && i < ElneNix_2.emerald; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 10;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenEmerald.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
        //Generates diamond
        doGen = TerrainGen.generateOre(worldObj, rand, worldGenDiamond, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.DIAMOND);
        for (int i = 0; doGen && i < ElneNix_2.diamond; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 10;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenDiamond.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
        //Generates lapis
        doGen = TerrainGen.generateOre(worldObj, rand, worldGenLapis, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.LAPIS);
        for (int i = 0; doGen && i < ElneNix_2.lapis; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 10;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenLapis.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
        
        //Generates gold
        doGen = TerrainGen.generateOre(worldObj, rand, worldGenGold, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.GOLD);
        for (int i = 0; doGen && i < ElneNix_2.gold; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 10;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenGold.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
        
        //Generates redstone
        doGen = TerrainGen.generateOre(worldObj, rand, worldGenRedstone, new BlockPos(blockX, 0, blockZ), OreGenEvent.GenerateMinable.EventType.REDSTONE);
        for (int i = 0; doGen && i < ElneNix_2.redstone; ++i)
        {
            int genX = blockX + this.rand.nextInt(16);
            int genY = this.rand.nextInt(50) + 10;
            int genZ = blockZ + this.rand.nextInt(16);
            this.worldGenRedstone.func_180709_b(this.worldObj, this.rand, new BlockPos(genX, genY, genZ));
        }
}

//Generates biome decorations (plants and stuff)
	        biome.func_180624_a(this.worldObj, this.rand, new BlockPos(blockX, 0, blockZ));

	        //Generates normal animals
	        if (TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.ANIMALS))
	        {
	            // Animals use blockX + 8 and blockZ + 8 here, before blockX and blockZ are shifted
	            // below.
	            WorldEntitySpawner.func_77191_a(this.worldObj, biome, blockX + 8, blockZ + 8, 16, 16, this.rand);
	        }
	        // From here blockX and blockZ point 8 blocks into the chunk, so the ice loop covers
	        // the original blockX + 8 to blockX + 23, the same window as the lakes.
	        blockX += 8;//delta x
	        blockZ += 8;//delta z

	        //Generates ice
	        boolean doGen = TerrainGen.populate(this, worldObj, rand, x, z, false, PopulateChunkEvent.Populate.EventType.ICE);
	        for (int offsetX = 0; doGen && offsetX < 16; ++offsetX)
	        {
	            for (int offsetZ = 0; offsetZ < 16; ++offsetZ)
	            {
	                // For each column, the y of the position from func_175725_q is taken and the
	                // block one below is tested with func_175675_v; where it passes,
	                // field_150432_aD is set with flag 2.
	                int topY = this.worldObj.func_175725_q(new BlockPos(blockX + offsetX, 0, blockZ + offsetZ)).func_177956_o();

	                if (this.worldObj.func_175675_v(new BlockPos(blockX + offsetX, topY - 1, blockZ + offsetZ)))
	                {
	                    this.worldObj.func_180501_a(new BlockPos(blockX + offsetX, topY - 1, blockZ + offsetZ), Blocks.field_150432_aD.func_176223_P(), 2);
	                }
	            }
	        }
        // The Post event receives rand after all population draws, and the flag set at the start
        // is cleared afterwards.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(this, this.worldObj, this.rand, x, z, false));
        BlockFalling.field_149832_M = false;
    }

    /**
     * Two modes of operation: if passed true, save all Chunks in one go. If
     * passed false, save up to two chunks. Return true if all chunks have been
     * saved.
     */
    public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
    {
        // Reports success without saving anything.
        return true;
    }

    /**
     * Save extra data not associated with any Chunk. Not saved during
     * autosave, only during world unload. Currently unimplemented.
     */
    public void func_104112_b() {}

    /**
     * Unloads chunks that are marked to be unloaded. This is not guaranteed to
     * unload every such chunk.
     */
    public boolean func_73156_b()
    {
    	return false;
    }

    /**
     * Returns if the IChunkProvider supports saving.
     */
    public boolean func_73157_c()
    {
        return true;
    }

    /**
     * Converts the instance data to a readable string.
     */
    public String func_73148_d()
    {
        return "RandomLevelSource";
    }

    /**
     * Returns a list of creatures of the specified type that can spawn at the
     * given location.
     */
    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
    {
    	// With scatteredFeature on, a MONSTER request at a position func_175798_a accepts gets the
    	// structure's list from func_82667_a; every other case gets the biome's list.
    	Biome biome = this.worldObj.func_180494_b(pos);
    	if (ElneNix_2.scatteredFeature)
    	{
    		return creatureType == EnumCreatureType.MONSTER && this.scatteredFeatureWorldGen.func_175798_a(pos) ? this.scatteredFeatureWorldGen.func_82667_a() : biome.func_76747_a(creatureType);
    	}
    	else return biome.func_76747_a(creatureType);
    }

    public BlockPos func_180513_a(World world, String structureName, BlockPos pos, boolean findUnexplored)
    {
        // Only "Stronghold" is recognised, and only with enablestronghold on; any other name or
        // disabled strongholds give null.
        return "Stronghold".equals(structureName) && this.strongholdWorldGen != null && ElneNix_2.enablestronghold ? this.strongholdWorldGen.func_180706_b(world, pos, findUnexplored) : null;
    }

    public boolean func_193414_a(World world, String structureName, BlockPos pos)
    {
        // Same conditions as the search above, giving false instead of null when they fail.
        return "Stronghold".equals(structureName) && this.strongholdWorldGen != null && ElneNix_2.enablestronghold && this.strongholdWorldGen.func_175795_b(pos);
    }

    public boolean func_185933_a(Chunk chunk, int x, int z)
    {
        return false;
    }

    public int func_73152_e()
    {
        return 0;
    }

    public void func_180514_a(Chunk chunk, int x, int z)
    {
    	 // Repeats the structure calls of func_185932_a in the same order and under the same
    	 // switches, passing a null primer.
    	 if (ElneNix_2.genStructures)
    	 {
	    	if (ElneNix_2.enableMineshaft)
	    	this.mineshaftWorldGen.func_186125_a(this.worldObj, x, z, null);
	    	if (ElneNix_2.enableVilla)
	    	this.villageWorldGen.func_186125_a(this.worldObj, x, z, null);
	        if (ElneNix_2.enablestronghold)
	        this.strongholdWorldGen.func_186125_a(this.worldObj, x, z, null);
	        if (ElneNix_2.scatteredFeature)
	        this.scatteredFeatureWorldGen.func_186125_a(this.worldObj, x, z, null);
    	 }
    }
}
