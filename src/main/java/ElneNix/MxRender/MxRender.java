/*
 * Client-side fog handler. On each fog render event it reads the world's fog color, scales a base
 * density by the player's height and the configured fogDensity, and at height 49 or below sets up
 * exponential-squared OpenGL fog in that color. It reuses one float buffer to pass the color.
 */
package ElneNix.MxRender;

import ElneNix.ElneNix_2;
import ElneNix.util.Util;

import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Level;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class MxRender {

    @SideOnly(Side.CLIENT)
    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * Holds 16 floats, but createBuffer uses only the first four.
     */
    private FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
    private float fogColorRed , fogColorGreen, fogColorBlue;

    public int Y;

    @SubscribeEvent
    public void onRenderFogEvent(EntityViewRenderEvent.RenderFogEvent event) {
        WorldClient worldclient = this.mc.field_71441_e;
        // Called before reading the fog color below.
        worldclient.func_72833_a(this.mc.func_175606_aa(), 1.0F);
        Vec3d fogColor = worldclient.func_72948_g(1.0F);
        this.fogColorRed = (float)fogColor.field_72450_a;
        this.fogColorGreen = (float)fogColor.field_72448_b;
        this.fogColorBlue = (float)fogColor.field_72449_c;
        // The player's height, which hides the int field of the same name.
        final double Y = Minecraft.func_71410_x().field_71439_g.field_70163_u;
        // Density scales inversely with height, e.g. Y 25 gives fogScale 0.2; Y 0 gives infinity
        // and a negative Y gives a negative value.
        final float fogScale = (float)(5.0 / Y);
        // With fogDensity at 1.0 and Y 25, density is 0.05 times 0.2, which is 0.01.
        final float gl_Fog_Density = 0.050f * fogScale* ElneNix_2.fogDensity;
        if(ElneNix_2.debug) {
            Util.log(Level.INFO, "[DEBUG]"+ Y + "_Y-Position");
            Util.log(Level.INFO, "[DEBUG]"+ fogScale + "_Fog");
        }
        // Dense fog only below height 49
        if (Y <= 49) {
            GL11.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            // The fog alpha is set to 2.0 rather than a 0 to 1 value.
            GL11.glFog(GL11.GL_FOG_COLOR, this.createBuffer(this.fogColorRed, this.fogColorGreen, this.fogColorBlue, 2.0f));
            // In EXP2 mode OpenGL uses density, while the start and end values below apply only to
            // linear fog.
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP2);
            GL11.glHint(GL11.GL_FOG_HINT, GL11.GL_DONT_CARE);
            GL11.glFogf(GL11.GL_FOG_START, 5.0f);
            GL11.glFogf(GL11.GL_FOG_END, 7.0f);
            // A negative Y gives negative density and falls to 0.02, while Y exactly 0 gives
            // infinity, which passes this check.
            if (gl_Fog_Density > 0.0f) {
                GL11.glFogf(GL11.GL_FOG_DENSITY, gl_Fog_Density);
            }
            else {
                GL11.glFogf(GL11.GL_FOG_DENSITY, 0.02f);
            }
            GL11.glEnable(GL11.GL_FOG);
        }
    }

    /**
     * Clears the buffer, writes the four components and flips it so OpenGL reads from index 0 up
     * to a limit of 4. The shared buffer is returned, so the next call overwrites it.
     */
    private FloatBuffer createBuffer(final float red, final float green, final float blue, final float alpha) {
        this.buffer.clear();
        this.buffer.put(red).put(green).put(blue).put(alpha);
        this.buffer.flip();
        return this.buffer;
    }

}
