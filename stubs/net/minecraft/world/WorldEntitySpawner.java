// Stand-in for Minecraft 1.12.2's WorldEntitySpawner: spawns a biome's animals when a chunk is
// populated, one group per spawn entry, on top of the ground.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public final class WorldEntitySpawner {
    public static void func_77191_a(World world, Biome biome, int centerX, int centerZ, int diameterX, int diameterZ, Random rand) {
        // One plain Entity per entry here, not weighted groups of the entry's class as in
        // Minecraft.
        for (Biome.SpawnListEntry entry : biome.func_76747_a(EnumCreatureType.CREATURE)) {
            BlockPos top = world.func_175645_m(new BlockPos(centerX + rand.nextInt(diameterX), 0, centerZ + rand.nextInt(diameterZ)));
            if (top.func_177956_o() == 0) {
                continue;
            }
            Entity entity = new Entity(world);
            entity.field_70165_t = top.func_177958_n() + 0.5D;
            entity.field_70163_u = top.func_177956_o();
            entity.field_70161_v = top.func_177952_p() + 0.5D;
            world.func_72838_d(entity);
        }
    }
}
