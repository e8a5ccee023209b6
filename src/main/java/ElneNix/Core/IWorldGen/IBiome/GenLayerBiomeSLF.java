/*
 * Biome layer that passes its seed, parent layer and world type to GenLayerBiome, with null as the
 * fourth argument.
 */
package ElneNix.Core.IWorldGen.IBiome;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerBiome;

public class GenLayerBiomeSLF extends GenLayerBiome
{
    public GenLayerBiomeSLF(long seed, GenLayer parent, WorldType worldType)
    {
        super(seed, parent, worldType, null);
    }
}
