// Stand-in for Minecraft 1.12.2's MapGenScatteredFeature: temples and huts, marked with mossy
// cobblestone, with the monsters that spawn inside them.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class MapGenScatteredFeature extends MapGenStructure {
    private final List<Biome.SpawnListEntry> monsters = new ArrayList<Biome.SpawnListEntry>();

    public MapGenScatteredFeature() {
        super(32, Blocks.field_150341_Y);
        // Entity.class is used here, while Minecraft lists the witch.
        this.monsters.add(new Biome.SpawnListEntry(Entity.class, 1, 1, 1));
    }

    public boolean func_175798_a(BlockPos pos) {
        return this.func_175795_b(pos);
    }

    public List<Biome.SpawnListEntry> func_82667_a() {
        return this.monsters;
    }
}
