// Stand-in for Minecraft 1.12.2's MapGenStructure: a structure starts in one chunk of each
// spacing x spacing region, chosen from the world seed; generating a chunk records the starts in
// range, and populating a start chunk sets the structure's block on the ground there.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

public abstract class MapGenStructure extends MapGenBase {
    /** structureMap: the recorded starts */
    protected final Map<Long, ChunkPos> field_75053_d = new HashMap<Long, ChunkPos>();
    private final int spacing;
    private final Block block;

    protected MapGenStructure(int spacing, Block block) {
        this.spacing = spacing;
        this.block = block;
    }

    private ChunkPos startOfRegion(World world, int regionX, int regionZ) {
        Random random = new Random(world.func_72905_C() + regionX * 341873128712L + regionZ * 132897987541L + this.spacing);
        return new ChunkPos(regionX * this.spacing + random.nextInt(this.spacing), regionZ * this.spacing + random.nextInt(this.spacing));
    }

    protected boolean func_75047_a(int chunkX, int chunkZ) {
        ChunkPos start = this.startOfRegion(this.field_75039_c, Math.floorDiv(chunkX, this.spacing), Math.floorDiv(chunkZ, this.spacing));
        return start.field_77276_a == chunkX && start.field_77275_b == chunkZ;
    }

    @Override
    protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) {
        if (this.func_75047_a(chunkX, chunkZ)) {
            this.field_75053_d.put(ChunkPos.func_77272_a(chunkX, chunkZ), new ChunkPos(chunkX, chunkZ));
        }
    }

    public boolean func_175794_a(World world, Random rand, ChunkPos chunkPos) {
        if (!this.field_75053_d.containsKey(ChunkPos.func_77272_a(chunkPos.field_77276_a, chunkPos.field_77275_b))) {
            return false;
        }
        // This sets one marker block, while Minecraft builds the structure's pieces in the chunk.
        BlockPos top = world.func_175645_m(new BlockPos(chunkPos.field_77276_a * 16 + 8, 0, chunkPos.field_77275_b * 16 + 8));
        return top.func_177956_o() > 0 && world.func_180501_a(top, this.block.func_176223_P(), 2);
    }

    /** The middle of the nearest start among the regions around the position, at height 64. */
    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored) {
        // Unlike Minecraft, findUnexplored is ignored and only the nine nearest regions are
        // searched.
        BlockPos nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        int regionX = Math.floorDiv(pos.func_177958_n() >> 4, this.spacing), regionZ = Math.floorDiv(pos.func_177952_p() >> 4, this.spacing);
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dz = -1; dz <= 1; ++dz) {
                ChunkPos start = this.startOfRegion(world, regionX + dx, regionZ + dz);
                BlockPos middle = new BlockPos(start.field_77276_a * 16 + 8, 64, start.field_77275_b * 16 + 8);
                double distance = Math.pow(middle.func_177958_n() - pos.func_177958_n(), 2) + Math.pow(middle.func_177952_p() - pos.func_177952_p(), 2);
                if (distance < nearestDistance) {
                    nearest = middle;
                    nearestDistance = distance;
                }
            }
        }
        return nearest;
    }

    /** Whether the position is in the chunk of a recorded start. */
    public boolean func_175795_b(BlockPos pos) {
        return this.field_75053_d.containsKey(ChunkPos.func_77272_a(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
    }
}
