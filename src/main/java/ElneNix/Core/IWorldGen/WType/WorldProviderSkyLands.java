package ElneNix.Core.IWorldGen.WType;

import ElneNix.Core.IWorldGen.ChunkProviderSkyLands;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderSkyLands extends WorldProviderSurface
{
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderSkyLands(field_76579_a);
    }

    /**
     * A position counts as valid for spawning only when the top block of its column is not air; the
     * top solid height is the free block above it.
     */
    public boolean func_76566_a(int x, int z)
    {
        return !this.field_76579_a.func_147437_c(x, this.field_76579_a.func_72825_h(x, z) - 1, z);
    }

    public ChunkCoordinates getSpawnPoint()
    {
        // Fixed spawn point
        return new ChunkCoordinates(0, 64, 0);
    }

    @SideOnly(Side.CLIENT)
    public float func_76571_f()
    {
        return 1.5f;
    }

    @SideOnly(Side.CLIENT)
    public double func_76565_k()
    {
        return 1.0D;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76564_j()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float getSunBrightness(float ticks)
    {
        // The sky brightness is the surface value scaled up by a quarter; the sky renders brighter
        // than the overworld.
        return super.getSunBrightness(ticks) * 1.25f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float getStarBrightness(float ticks)
    {
        return super.getStarBrightness(ticks) * 1.5f;
    }

    /**
     * Calculates the current weather for a fresh-loaded world
     */
    public void calculateInitialWeather()
    {
        // A fresh world starts with the same cleared weather that every update enforces.
        updateWeather();
    }

    /**
     * Update the weather of the world.
     */
    public void updateWeather()
    {
        // Consistent clear skies
        this.field_76579_a.field_73003_n = 0.0F;
        this.field_76579_a.field_73004_o = 0.0F;
        this.field_76579_a.field_73018_p = 0.0F;
        this.field_76579_a.field_73017_q = 0.0F;
    }

    public boolean isBlockHighHumidity(int x, int y, int z)
    {
        return false;
    }

    public double getHorizon()
    {
        // A horizon of 0 moves the sky's dark lower half down to the bottom of the world.
        return 0.0D;
    }

    public boolean canSnowAt(int x, int y, int z, boolean checkLight)
    {
        return false;
    }

    public boolean canDoLightning(Chunk chunk)
    {
        return false;
    }

    public boolean canDoRainSnowIce(Chunk chunk)
    {
        return false;
    }
}
