// Stand-in for Minecraft 1.12.2's World: keeps the blocks of the chunks it holds (16 x 256 x 16),
// generating a chunk through its chunk provider the first time a block of it is read or written.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
    public final WorldProvider field_73011_w;
    protected final WorldInfo field_72986_A;
    /** prevRainingStrength, rainingStrength, prevThunderingStrength, thunderingStrength */
    public float field_73003_n, field_73004_o, field_73018_p, field_73017_q;
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final BiomeProvider biomeProvider;
    private ChunkProviderServer chunkProvider;
    private final BlockPos spawnPoint = new BlockPos(0, 64, 0);

    protected World(WorldInfo info, WorldProvider provider) {
        this.field_72986_A = info;
        this.field_73011_w = provider;
        this.biomeProvider = new BiomeProvider(info);
        provider.func_76558_a(this);
        provider.calculateInitialWeather();
    }

    public long func_72905_C() {
        return this.field_72986_A.func_76063_b();
    }

    public WorldInfo func_72912_H() {
        return this.field_72986_A;
    }

    public BiomeProvider func_72959_q() {
        return this.biomeProvider;
    }

    /** The chunk provider, made with the provider's chunk generator on first use. */
    public ChunkProviderServer func_72863_F() {
        if (this.chunkProvider == null) {
            this.chunkProvider = new ChunkProviderServer(this.field_73011_w.func_186060_c());
        }
        return this.chunkProvider;
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        return this.func_72863_F().func_186025_d(chunkX, chunkZ);
    }

    public Biome func_180494_b(BlockPos pos) {
        return this.biomeProvider.func_180631_a(pos);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177435_g(pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /**
     * The flags are ignored here, while the real World uses them to decide on neighbour updates
     * and client notification.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return false;
        }
        this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177436_a(pos, state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** The height of the column: one above its highest block that is not air, 0 for an empty one. */
    public int func_189649_b(int x, int z) {
        for (int y = 255; y >= 0; --y) {
            if (!this.func_175623_d(new BlockPos(x, y, z))) {
                return y + 1;
            }
        }
        return 0;
    }

    public BlockPos func_175645_m(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), this.func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    public BlockPos func_175725_q(BlockPos pos) {
        return this.func_175645_m(pos);
    }

    public BlockPos func_175672_r(BlockPos pos) {
        return this.func_175645_m(pos);
    }

    /** Water freezes in cold biomes. */
    public boolean func_175675_v(BlockPos pos) {
        // Only the block and the biome temperature are checked here; the real World also requires
        // low block light.
        return pos.func_177956_o() >= 0 && this.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j && this.func_180494_b(pos).func_185353_n() < 0.15F;
    }

    /**
     * Always the fixed point (0, 64, 0) here, whereas the real World reads the spawn point from
     * its world info.
     */
    public BlockPos func_175694_M() {
        return this.spawnPoint;
    }

    /**
     * Always adds the entity here, while the real World can refuse one, such as when its chunk is
     * not loaded.
     */
    public boolean func_72838_d(Entity entity) {
        return this.field_72996_f.add(entity);
    }

    /** Weather update of a tick, which the provider decides. */
    public void func_72979_l() {
        this.field_73011_w.updateWeather();
    }

    /** Sky colour, dimmed by rain. */
    public Vec3d func_72833_a(Entity entity, float partialTicks) {
        // A fixed blue dimmed only by rain, ignoring entity, partial ticks and time of day, unlike
        // the real sky colour.
        double light = 1.0D - this.field_73004_o * 0.5D;
        return new Vec3d(0.5D * light, 0.7D * light, 1.0D * light);
    }

    public Vec3d func_72948_g(float partialTicks) {
        double light = 1.0D - this.field_73004_o * 0.5D;
        return new Vec3d(light, light, light);
    }
}
