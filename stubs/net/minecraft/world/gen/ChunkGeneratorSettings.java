// Stand-in for Minecraft 1.12.2's ChunkGeneratorSettings: only passed along (as null) here.
package net.minecraft.world.gen;

public class ChunkGeneratorSettings {
}
