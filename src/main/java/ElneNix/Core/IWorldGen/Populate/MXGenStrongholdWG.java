package ElneNix.Core.IWorldGen.Populate;

import net.minecraft.world.gen.structure.MapGenStronghold;

/**
 * Stronghold generator with behavior inherited unchanged.
 */
public class MXGenStrongholdWG extends MapGenStronghold {
}
