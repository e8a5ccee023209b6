// Stand-in for Minecraft 1.12.2's client: the one instance, its world and its player.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;

public class Minecraft {
    private static Minecraft instance;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** The entity the view is rendered from: the player. */
    public Entity func_175606_aa() {
        // Always the player here; Minecraft keeps a separate view entity.
        return this.field_71439_g;
    }
}
