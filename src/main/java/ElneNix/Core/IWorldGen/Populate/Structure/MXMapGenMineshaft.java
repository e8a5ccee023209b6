package ElneNix.Core.IWorldGen.Populate.Structure;

import net.minecraft.world.gen.structure.MapGenMineshaft;

/**
 * Mineshaft generator with behavior inherited unchanged.
 */
public class MXMapGenMineshaft extends MapGenMineshaft {
}
