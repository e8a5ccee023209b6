// Stand-in for Minecraft 1.12.2's GenLayerZoom: each parent cell becomes 2 x 2 cells.
package net.minecraft.world.gen.layer;

public class GenLayerZoom extends GenLayer {
    public GenLayerZoom(long seed, GenLayer parent) {
        super(seed);
        this.field_75909_a = parent;
    }

    /** The layer zoomed the given number of times. */
    public static GenLayer func_75915_a(long seed, GenLayer layer, int times) {
        for (int i = 0; i < times; ++i) {
            layer = new GenLayerZoom(seed + i, layer);
        }
        return layer;
    }

    @Override
    public int[] func_75904_a(int areaX, int areaZ, int width, int depth) {
        int parentX = areaX >> 1, parentZ = areaZ >> 1;
        int parentWidth = ((areaX + width - 1) >> 1) - parentX + 1;
        int[] parent = this.field_75909_a.func_75904_a(parentX, parentZ, parentWidth, ((areaZ + depth - 1) >> 1) - parentZ + 1);
        int[] values = new int[width * depth];
        for (int j = 0; j < depth; ++j) {
            for (int i = 0; i < width; ++i) {
                // Copies the parent cell into all four cells, while Minecraft's zoom picks each
                // new cell from neighbouring parent cells, at random or by majority.
                values[i + j * width] = parent[((areaX + i) >> 1) - parentX + (((areaZ + j) >> 1) - parentZ) * parentWidth];
            }
        }
        return values;
    }
}
