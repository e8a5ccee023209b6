// Stand-in for Forge 1.12.2's Side: the physical client or server.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
