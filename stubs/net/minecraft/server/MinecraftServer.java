// Stand-in for Minecraft 1.12.2's MinecraftServer: only named as a parameter type here.
package net.minecraft.server;

public class MinecraftServer {
}
