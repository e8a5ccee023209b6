// Stand-in for Minecraft 1.12.2's Block with Forge's hooks: a material and one default state.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Block {
    private final Material material;
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public Material func_185904_a() {
            return Block.this.material;
        }
    };

    public Block(Material material) {
        this.material = material;
    }

    public IBlockState func_176223_P() {
        return this.defaultState;
    }

    /** Forge: whether ore generation may replace this block, as the target decides. */
    public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, Predicate<IBlockState> target) {
        return target.apply(state);
    }

    /** Forge: whether this block is a tree's wood. */
    public boolean isWood(IBlockAccess world, BlockPos pos) {
        // Forge's Block gives false here and leaves true to log subclasses. This stub compares
        // against field_150364_r instead.
        return this == Blocks.field_150364_r;
    }
}
