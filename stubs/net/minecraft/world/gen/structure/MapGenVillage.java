// Stand-in for Minecraft 1.12.2's MapGenVillage: the village, marked with cobblestone.
package net.minecraft.world.gen.structure;

import net.minecraft.init.Blocks;

public class MapGenVillage extends MapGenStructure {
    public MapGenVillage() {
        // Minecraft also requires village biomes.
        super(32, Blocks.field_150347_e);
    }
}
