// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's player.
package net.minecraft.client.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayerSP extends Entity {
    public EntityPlayerSP(World world) {
        super(world);
    }
}
