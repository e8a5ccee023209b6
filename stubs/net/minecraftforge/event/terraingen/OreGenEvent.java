// Stand-in for Forge 1.12.2's OreGenEvent: posted before an ore is generated in a chunk (no
// handler here reads its payload).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {
    public OreGenEvent(World world, Random rand, BlockPos pos) {
    }

    /** DENY skips that ore in the chunk. */
    public static class GenerateMinable extends OreGenEvent {
        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            super(world, rand, pos);
        }

        public enum EventType {
            IRON, CUSTOM, DIAMOND, LAPIS, GOLD, REDSTONE
        }
    }
}
