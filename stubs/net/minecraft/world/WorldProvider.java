// Stand-in for Minecraft 1.12.2's WorldProvider with Forge's hooks: the world's generator, weather
// and sky.
package net.minecraft.world;

import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
    protected World field_76579_a;

    /** Attaches this provider to its world. */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
    }

    /** The world type's chunk generator. */
    public IChunkGenerator func_186060_c() {
        return this.field_76579_a.func_72912_H().func_76067_t().getChunkGenerator(this.field_76579_a, "");
    }

    public boolean func_76566_a(int x, int z) {
        return true;
    }

    public float func_76571_f() {
        return this.field_76579_a.func_72912_H().func_76067_t().getCloudHeight();
    }

    public double func_76565_k() {
        return this.field_76579_a.func_72912_H().func_76067_t().voidFadeMagnitude();
    }

    /** Sun brightness, dimmed by rain and thunder. */
    public float getSunBrightness(float ticks) {
        return 0.8F * (1.0F - this.field_76579_a.field_73004_o * 0.3F) * (1.0F - this.field_76579_a.field_73017_q * 0.3F);
    }

    /** Star brightness, hidden by rain. */
    public float getStarBrightness(float ticks) {
        return 0.5F * (1.0F - this.field_76579_a.field_73004_o);
    }

    public void calculateInitialWeather() {
    }

    /**
     * Empty here; Forge's default runs the world's own weather update.
     */
    public void updateWeather() {
    }

    public boolean canDoLightning(Chunk chunk) {
        return true;
    }

    public boolean canDoRainSnowIce(Chunk chunk) {
        return true;
    }
}
