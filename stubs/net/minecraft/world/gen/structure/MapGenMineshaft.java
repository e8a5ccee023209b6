// Stand-in for Minecraft 1.12.2's MapGenMineshaft: the mineshaft, marked with planks.
package net.minecraft.world.gen.structure;

import net.minecraft.init.Blocks;

public class MapGenMineshaft extends MapGenStructure {
    public MapGenMineshaft() {
        // Minecraft places mineshafts by a chance per chunk, not by spacing.
        super(12, Blocks.field_150344_f);
    }
}
