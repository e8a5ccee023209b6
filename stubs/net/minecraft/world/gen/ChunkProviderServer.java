// Stand-in for Minecraft 1.12.2's ChunkProviderServer: holds the world's chunks and generates a
// missing one with the chunk generator (population is left to the caller).
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;

public class ChunkProviderServer {
    public final IChunkGenerator field_186029_c;
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    public ChunkProviderServer(IChunkGenerator chunkGenerator) {
        this.field_186029_c = chunkGenerator;
    }

    public Chunk func_186025_d(int x, int z) {
        long key = ChunkPos.func_77272_a(x, z);
        Chunk chunk = this.chunks.get(key);
        if (chunk == null) {
            chunk = this.field_186029_c.func_185932_a(x, z);
            this.chunks.put(key, chunk);
        }
        return chunk;
    }
}
