// Stand-in for Minecraft 1.12.2's Chunk: the blocks and biome ids of one generated chunk.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    private final ChunkPrimer blocks;
    private final byte[] biomeArray = new byte[256];

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        // Keeps the primer itself; Minecraft copies its blocks into the chunk's storage.
        this.blocks = primer;
    }

    public byte[] func_76605_m() {
        return this.biomeArray;
    }

    /** Light is not simulated here. */
    public void func_76603_b() {
    }

    public void func_76613_n() {
    }

    public IBlockState func_177435_g(BlockPos pos) {
        return this.blocks.func_177856_a(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15);
    }

    public void func_177436_a(BlockPos pos, IBlockState state) {
        this.blocks.func_177855_a(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15, state);
    }
}
