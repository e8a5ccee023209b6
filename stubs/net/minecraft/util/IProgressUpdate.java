// Stand-in for Minecraft 1.12.2's IProgressUpdate: only named as a parameter type here.
package net.minecraft.util;

public interface IProgressUpdate {
}
