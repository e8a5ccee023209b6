// Stand-in for Minecraft 1.12.2's Material: the kinds of block material the stand-in blocks use.
package net.minecraft.block.material;

/**
 * Materials here carry no properties, unlike Minecraft's.
 */
public class Material {
    public static final Material field_151579_a = new Material(); // air
    public static final Material field_151578_c = new Material(); // ground
    public static final Material field_151576_e = new Material(); // rock
    public static final Material field_151586_h = new Material(); // water
    public static final Material field_151587_i = new Material(); // lava
    public static final Material field_151575_d = new Material(); // wood
    public static final Material field_151595_p = new Material(); // sand
    public static final Material field_151588_w = new Material(); // ice
    public static final Material field_151585_k = new Material(); // plants
}
