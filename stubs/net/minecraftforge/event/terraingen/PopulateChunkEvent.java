// Stand-in for Forge 1.12.2's PopulateChunkEvent: posted around and during a chunk's population
// (no handler here reads its payload).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;

public class PopulateChunkEvent extends ChunkGeneratorEvent {
    public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        super(gen);
    }

    public static class Pre extends PopulateChunkEvent {
        public Pre(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }

    public static class Post extends PopulateChunkEvent {
        public Post(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }

    /** Before one kind of feature is placed; DENY skips it. */
    public static class Populate extends PopulateChunkEvent {
        public Populate(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, EventType type) {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }

        public enum EventType {
            DUNGEON, LAKE, LAVA, ANIMALS, ICE
        }
    }
}
