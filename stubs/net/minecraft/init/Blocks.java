// Stand-in for Minecraft 1.12.2's Blocks: the blocks the mod and the stand-in place.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a); // air
    public static final Block field_150348_b = new Block(Material.field_151576_e); // stone
    /**
     * Grass uses the ground material here, unlike Minecraft, where grass has its own grass
     * material.
     */
    public static final Block field_150349_c = new Block(Material.field_151578_c); // grass
    public static final Block field_150346_d = new Block(Material.field_151578_c); // dirt
    public static final Block field_150347_e = new Block(Material.field_151576_e); // cobblestone
    public static final Block field_150344_f = new Block(Material.field_151575_d); // planks
    public static final Block field_150355_j = new Block(Material.field_151586_h); // water
    public static final Block field_150353_l = new Block(Material.field_151587_i); // lava
    public static final Block field_150354_m = new BlockFalling(Material.field_151595_p); // sand
    public static final Block field_150352_o = new Block(Material.field_151576_e); // gold ore
    public static final Block field_150366_p = new Block(Material.field_151576_e); // iron ore
    public static final Block field_150364_r = new Block(Material.field_151575_d); // log
    public static final Block field_150369_x = new Block(Material.field_151576_e); // lapis ore
    public static final Block field_150322_A = new Block(Material.field_151576_e); // sandstone
    public static final Block field_150327_N = new Block(Material.field_151585_k); // yellow flower
    public static final Block field_150341_Y = new Block(Material.field_151576_e); // mossy cobblestone
    public static final Block field_150482_ag = new Block(Material.field_151576_e); // diamond ore
    public static final Block field_150450_ax = new Block(Material.field_151576_e); // redstone ore
    public static final Block field_150432_aD = new Block(Material.field_151588_w); // ice
    public static final Block field_150417_aV = new Block(Material.field_151576_e); // stone bricks
    public static final Block field_150412_bA = new Block(Material.field_151576_e); // emerald ore
}
