/*
 * Village structure generator that adds nothing to the vanilla one.
 */
package ElneNix.IWorldGen.Populate;

import net.minecraft.world.gen.structure.MapGenVillage;

public class genvillage extends MapGenVillage {
}
