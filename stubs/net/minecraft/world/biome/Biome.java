// Stand-in for Minecraft 1.12.2's Biome: a few biomes with their surface blocks, temperature,
// spawn lists and a plain decoration.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;

public class Biome {
    private static final Map<Integer, Biome> BY_ID = new HashMap<Integer, Biome>();
    static {
        new Biome(1, 0.8F, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150327_N);
        BiomeDictionary.addTypes(new Biome(2, 2.0F, Blocks.field_150354_m, Blocks.field_150354_m, null), BiomeDictionary.Type.SANDY);
        new Biome(4, 0.7F, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150364_r);
        new Biome(12, 0.0F, Blocks.field_150349_c, Blocks.field_150346_d, null);
    }

    /** topBlock, fillerBlock */
    public IBlockState field_76752_A, field_76753_B;
    private final int id;
    private final float temperature;
    /** Placed on the top block by decorate; null for none. */
    private final Block decoration;
    private final List<SpawnListEntry> creatures = new ArrayList<SpawnListEntry>();
    private final List<SpawnListEntry> monsters = new ArrayList<SpawnListEntry>();

    private Biome(int id, float temperature, Block top, Block filler, Block decoration) {
        this.id = id;
        this.temperature = temperature;
        this.field_76752_A = top.func_176223_P();
        this.field_76753_B = filler.func_176223_P();
        this.decoration = decoration;
        // Every biome gets the same single creature entry and the same single monster entry,
        // unlike real biomes with their own lists.
        this.creatures.add(new SpawnListEntry(Entity.class, 10, 2, 4));
        this.monsters.add(new SpawnListEntry(Entity.class, 100, 4, 4));
        BY_ID.put(id, this);
    }

    public static Biome func_150568_d(int id) {
        return BY_ID.get(id);
    }

    public static int func_185362_a(Biome biome) {
        return biome.id;
    }

    public float func_185353_n() {
        return this.temperature;
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        return type == EnumCreatureType.MONSTER ? this.monsters : type == EnumCreatureType.CREATURE ? this.creatures : Collections.<SpawnListEntry>emptyList();
    }

    /** Puts the decoration on the biome's top block at two random columns of the chunk. */
    public void func_180624_a(World world, Random rand, BlockPos pos) {
        // At most two decoration blocks are placed here, where the real decorate runs the biome's
        // decorator with ores, trees and plants.
        for (int i = 0; this.decoration != null && i < 2; ++i) {
            BlockPos top = world.func_175645_m(pos.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8));
            if (top.func_177956_o() > 0 && world.func_180495_p(top.func_177977_b()) == this.field_76752_A) {
                world.func_175656_a(top, this.decoration.func_176223_P());
            }
        }
    }

    public static class SpawnListEntry {
        public final Class<? extends Entity> field_76300_b;

        /**
         * Weight and group counts are dropped here, though the real entry keeps them.
         */
        public SpawnListEntry(Class<? extends Entity> entityClass, int weight, int groupCountMin, int groupCountMax) {
            this.field_76300_b = entityClass;
        }
    }
}
