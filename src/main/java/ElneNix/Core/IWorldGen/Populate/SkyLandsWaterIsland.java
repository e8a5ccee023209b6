package ElneNix.Core.IWorldGen.Populate;

import ElneNix.Core.IWorldGen.Generators.TerrainMXGen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class SkyLandsWaterIsland extends TerrainMXGen
{
	/** The Top Block Used To Build The Terrain */
	private Block top = Blocks.field_150349_c;
	/** The Main "Base" of the Terrain Block Used To Build The Terrain */
	private Block base = Blocks.field_150346_d;
	/** The Bottom of the Terrain Block Used To Build The Terrain */
	private Block bottom = Blocks.field_150348_b;
	/** The Liquid Block Occasionally Placed On The Top Layer */
	private Block liquid = Blocks.field_150355_j;
	
	/**
	 * Must push the blocks into the parent through its setters, because these private fields
	 * shadow nothing in TerrainMXGen and are never read by it.
	 */
	public SkyLandsWaterIsland()
	{
		this.setTop(top);
		this.setliquidBlock(liquid);
		this.setBase(base);
		this.setBottom(bottom);
		// The name only appears in the log line printed when an island is placed.
		this.setName("Water");
	}
}
