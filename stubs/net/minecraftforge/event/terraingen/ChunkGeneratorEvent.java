// Stand-in for Forge 1.12.2's ChunkGeneratorEvent: posted while a chunk's terrain is generated
// (no handler here reads its payload).
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ChunkGeneratorEvent extends Event {
    public ChunkGeneratorEvent(IChunkGenerator gen) {
    }

    /** Before the biome's surface blocks are set; DENY keeps the raw terrain. */
    public static class ReplaceBiomeBlocks extends ChunkGeneratorEvent {
        public ReplaceBiomeBlocks(IChunkGenerator gen, int x, int z, ChunkPrimer primer, World world) {
            super(gen);
        }
    }
}
