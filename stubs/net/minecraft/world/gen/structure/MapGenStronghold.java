// Stand-in for Minecraft 1.12.2's MapGenStronghold: the stronghold, marked with stone bricks.
package net.minecraft.world.gen.structure;

import net.minecraft.init.Blocks;

public class MapGenStronghold extends MapGenStructure {
    public MapGenStronghold() {
        // Minecraft places strongholds in rings, not on a grid.
        super(40, Blocks.field_150417_aV);
    }
}
