/*
 * Biome layer that keeps the vanilla biome selection but passes no chunk generator settings, used
 * by the SkyLands world type.
 */
package ElneNix.IWorldGen.IBiome;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerBiome;

public class GenLayerBiomeSLF extends GenLayerBiome
{
    public GenLayerBiomeSLF(long seed, GenLayer parentLayer, WorldType worldType)
    {
        super(seed, parentLayer, worldType, null);
    }
}
