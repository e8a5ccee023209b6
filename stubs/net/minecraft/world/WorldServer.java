// Stand-in for Minecraft 1.12.2's WorldServer: the server's world, made by the host.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    public WorldServer(WorldInfo info, WorldProvider provider) {
        super(info, provider);
    }
}
