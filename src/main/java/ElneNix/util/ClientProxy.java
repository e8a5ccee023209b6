/*
 * Client-side proxy that runs the shared render setup, then registers MxRender event handlers when
 * the ElneNix_2.mxrender flag is set.
 */
package ElneNix.util;

import ElneNix.MxRender.MxRender;
import ElneNix.ElneNix_2;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.apache.logging.log4j.Level;

public class ClientProxy extends CommonProxy {
	@Override
	public void renderInit() {
		super.renderInit();

        if(ElneNix_2.mxrender){
            if (ElneNix_2.debug) Util.log(Level.INFO,"[DEBUG]MxRender Enabled");
            MinecraftForge.EVENT_BUS.register(new MxRender());
            // A second MxRender instance goes on the FML bus, so the two buses do not share one
            // handler object.
            FMLCommonHandler.instance().bus().register(new MxRender());
        }
		
	}	
}
