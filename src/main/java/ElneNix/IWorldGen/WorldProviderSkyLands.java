/*
 * World provider for the SkyLands world. It builds a SkyLands chunk generator on its own world,
 * accepts a spawn column only when the block under its top height is not air, and turns weather
 * off by zeroing four world fields on every weather update. It also makes the sun 25% and the
 * stars 50% brighter than the surface values.
 */
package ElneNix.IWorldGen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderSkyLands extends WorldProviderSurface {

    @Override
    public IChunkGenerator func_186060_c() {
        // Each call returns a new generator bound to this provider's world.
        return new ChunkGeneratorSkyLands(this.field_76579_a);
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        // A coordinate is valid for spawning only if the top block of its column is not air; the
        // top solid or liquid height is the free block above it.
        return !this.field_76579_a.func_175623_d(this.field_76579_a.func_175672_r(new BlockPos(x, 0, z)).func_177977_b());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float func_76571_f() {
        return 1.5F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public double func_76565_k() {
        return 1.0F;
    }

    @SideOnly(Side.CLIENT)
    public boolean getWorldHasVoidParticles() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float getSunBrightness(float ticks) {
        // A base value of 0.8 becomes 1.0.
        return super.getSunBrightness(ticks) * 1.25F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float getStarBrightness(float ticks) {
        return super.getStarBrightness(ticks) * 1.5F;
    }

    @Override
    public void calculateInitialWeather() {
        // Routes initial weather through updateWeather, so the world starts with the same zeroed
        // values.
        this.updateWeather();
    }

    @Override
    public void updateWeather() {
        // Overwritten on every update, so values set elsewhere are lost at the next call.
        this.field_76579_a.field_73003_n = 0.0F;
        this.field_76579_a.field_73004_o = 0.0F;
        this.field_76579_a.field_73018_p = 0.0F;
        this.field_76579_a.field_73017_q = 0.0F;
    }

    public boolean isBlockHighHumidity(int x, int y, int z) {
        return false;
    }

    public double getHorizon() {
        return 0;
    }

    public boolean canSnowAt(int x, int y, int z, boolean checkLight) {
        return false;
    }

    @Override
    public boolean canDoLightning(Chunk chunk) {
        // Lightning, and rain, snow and ice below, are refused per chunk.
        return false;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk) {
        return false;
    }

}
