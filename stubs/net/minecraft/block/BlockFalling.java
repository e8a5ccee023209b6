// Stand-in for Minecraft 1.12.2's BlockFalling: only the flag set while chunks are populated.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
    /** Falling blocks land at once while this is set. */
    public static boolean field_149832_M;

    /**
     * The game's constructor also sets a creative tab; this one only passes the material.
     */
    public BlockFalling(Material material) {
        super(material);
    }
}
