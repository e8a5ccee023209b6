/*
 * Replaces the parent's biome layers with ones built by GenLayerBOP from the world's seed and
 * type, then passed through getModdedBiomeGenerators. The resulting layers are stored in private
 * WorldChunkManager fields by reflection, and func_150795_a delegates to the parent with a
 * configured radius.
 */
package ElneNix.Integration.Bop;

import biomesoplenty.common.configuration.BOPConfigurationMisc;
import biomesoplenty.common.world.layer.GenLayerBOP;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import java.util.List;
import java.util.Random;

import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.gen.layer.GenLayer;

public class WorldChunkManagerSkyBOP extends WorldChunkManager {

	public WorldChunkManagerSkyBOP(World world) {

		GenLayer[] agenlayer = GenLayerBOP.func_75901_a(world.func_72905_C(), world.func_72912_H().func_76067_t());
		agenlayer = getModdedBiomeGenerators(world.func_72912_H().func_76067_t(), world.func_72905_C(), agenlayer);
		// Each field is looked up under either listed name, with index 0 going to genBiomes and
		// index 1 to biomeIndexLayer, so the array must hold at least two layers.
		ObfuscationReflectionHelper.setPrivateValue(WorldChunkManager.class, this, agenlayer[0], "genBiomes", "field_76944_d");
		ObfuscationReflectionHelper.setPrivateValue(WorldChunkManager.class, this, agenlayer[1], "biomeIndexLayer", "field_76945_e");
	}
	@Override
   public ChunkPosition func_150795_a(int x, int z, int radius, List biomesToSpawnIn, Random random)
   {
       // The caller's radius argument is ignored, and the configured value always replaces it.
       int searchRadius = BOPConfigurationMisc.spawnSearchRadius;
       return super.func_150795_a(x, z, searchRadius, biomesToSpawnIn, random);
   }
}
