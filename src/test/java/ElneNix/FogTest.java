/*
 * JUnit checks of the mod's fog handler: each case places the client player at a height in a
 * SKYLANDS client world, posts a render-fog event and reads back the GL fog state it leaves.
 */
package ElneNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Start;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class FogTest {
    private static void renderFogAt(double y) throws Exception {
        Start.loadMod(Files.createTempDirectory("elnenix").toFile());
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new WorldClient(new WorldInfo(1L, ElneNix_2.worldTypeSkyLands), new WorldProviderSurface());
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71439_g.field_70163_u = y;
        // GL fog is reset to off with density 0 first, so anything read afterwards was set by the
        // handler during this post.
        GL11.glDisable(GL11.GL_FOG);
        GL11.glFogf(GL11.GL_FOG_DENSITY, 0.0f);
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(mc.field_71439_g));
    }

    @Test
    public void fogBelowHeight49ThickensDownwardsAndScalesWithFogDensity() throws Exception {
        try {
            ElneNix_2.fogDensity = 0.5f;
            renderFogAt(25.0D);
            assertTrue(GL11.glIsEnabled(GL11.GL_FOG));
            // Expected 0.05 × 5 / 25 × 0.5 = 0.005 at height 25 with the fog density option at
            // 0.5.
            assertEquals(0.05f * 5.0f / 25.0f * 0.5f, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 1e-6f);
            assertEquals(GL11.GL_EXP2, GL11.glGetInteger(GL11.GL_FOG_MODE));

            renderFogAt(60.0D);
            // At height 60 the reset state must still hold, so the handler leaves GL fog alone
            // there.
            assertFalse(GL11.glIsEnabled(GL11.GL_FOG));
            assertEquals(0.0f, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 0.0f);
        } finally {
            ElneNix_2.fogDensity = 1.0f;
        }
    }

    @Test
    public void negativeHeightFallsBackToDensity002() throws Exception {
        renderFogAt(-5.0D);
        // The fog density option is at its default 1.0 in this case.
        assertEquals(0.02f, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 0.0f);
    }
}
