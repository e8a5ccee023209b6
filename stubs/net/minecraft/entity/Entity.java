// Stand-in for Minecraft 1.12.2's Entity: only the world and position fields the mod and the host read.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    /** world */
    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t, field_70163_u, field_70161_v;

    public Entity(World world) {
        this.field_70170_p = world;
    }
}
