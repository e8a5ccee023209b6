// Stand-in for Minecraft 1.12.2's GenLayerBiomeEdge: ice plains (12) next to desert (2) become
// plains (1).
package net.minecraft.world.gen.layer;

public class GenLayerBiomeEdge extends GenLayer {
    public GenLayerBiomeEdge(long seed, GenLayer parent) {
        super(seed);
        this.field_75909_a = parent;
    }

    @Override
    public int[] func_75904_a(int areaX, int areaZ, int width, int depth) {
        int[] parent = this.field_75909_a.func_75904_a(areaX - 1, areaZ - 1, width + 2, depth + 2);
        int[] values = new int[width * depth];
        for (int j = 0; j < depth; ++j) {
            for (int i = 0; i < width; ++i) {
                int center = (i + 1) + (j + 1) * (width + 2);
                boolean nearDesert = parent[center - 1] == 2 || parent[center + 1] == 2 || parent[center - width - 2] == 2 || parent[center + width + 2] == 2;
                // Only this one edge rule exists here, while Minecraft's layer also edges mesa,
                // jungle and mountain biomes.
                values[i + j * width] = parent[center] == 12 && nearDesert ? 1 : parent[center];
            }
        }
        return values;
    }
}
