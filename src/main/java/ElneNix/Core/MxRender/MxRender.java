/*
 * Applies a custom OpenGL fog on each Forge fog render event. The world's color vector becomes the
 * fog color, and the density comes from the player's Y value and ElneNix_2.fogDensity. Both values
 * can be logged in debug mode, and the GL fog state is only changed when Y is 49 or lower. Every
 * color goes through one reused buffer, so a value returned by createBuffer stays valid only until
 * its next call.
 */
package ElneNix.Core.MxRender;

import ElneNix.ElneNix_2;
import ElneNix.util.Util;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent;

import org.apache.logging.log4j.Level;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class MxRender
{
    @SideOnly(Side.CLIENT)
    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * Allocated once with room for 16 floats; createBuffer refills it on every event and uses only
     * the first four slots.
     */
    private FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
    private float fogColorRed;
    private float fogColorGreen;
    private float fogColorBlue;
    /**
     * onRenderFogEvent never writes this field, because its local Y shadows it.
     */
    public int Y;

    @SubscribeEvent
    public void onRenderFogEvent(EntityViewRenderEvent.RenderFogEvent event)
    {
        // fog parameters and color
        WorldClient world = mc.field_71441_e;
        Vec3d fogColor = world.func_72833_a(mc.func_175606_aa(), 1.0F);
        fogColorRed = (float) fogColor.field_72450_a;
        fogColorGreen = (float) fogColor.field_72448_b;
        fogColorBlue = (float) fogColor.field_72449_c;
        double Y = Minecraft.func_71410_x().field_71439_g.field_70163_u;
        // The density falls as Y rises: at Y = 25 with fogDensity 0.5, fogScale is 0.2 and the
        // density is 0.2 * 0.05 * 0.5 = 0.005.
        float fogScale = (float) (5D / Y);
        float gl_Fog_Density = fogScale * 0.05F * ElneNix_2.fogDensity;

        if (ElneNix_2.debug)
        {
            Util.log(Level.INFO, "[DEBUG]" + Y + "_Y-Position");
        	Util.log(Level.INFO, "[DEBUG]" + fogScale + "_Fog");

        }

        if (Y <= 49)
        {
            GL11.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
            GL11.glFog(GL11.GL_FOG_COLOR, createBuffer(fogColorRed, fogColorGreen, fogColorBlue, 2F));
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP2);
            GL11.glHint(GL11.GL_FOG_HINT, GL11.GL_DONT_CARE);
            GL11.glFogf(GL11.GL_FOG_START, 5F);
            GL11.glFogf(GL11.GL_FOG_END, 7F); //The 'end' value here is used in GL_LINEAR fog
        	// A zero or negative result, as when Y is negative, falls back to a fixed density of
        	// 0.02.
        	if (gl_Fog_Density > 0.0F)
    	{
    	 GL11.glFogf(GL11.GL_FOG_DENSITY, gl_Fog_Density);
    	}
    	else
    	{
    	  GL11.glFogf(GL11.GL_FOG_DENSITY, 0.02F);
    	}
            GL11.glEnable(GL11.GL_FOG);
        }
    }

    private FloatBuffer createBuffer(float red, float green, float blue, float alpha)  
    {  
        //Dump all of the data to the buffer  
        this.buffer.clear();  
        this.buffer.put(red).put(green).put(blue).put(alpha);  
        // Flipping sets the limit to 4 and the position to 0, so glFog reads exactly the four RGBA
        // values just written.
        this.buffer.flip();  
        //Return the buffer  
        return this.buffer;  
    } 
}
