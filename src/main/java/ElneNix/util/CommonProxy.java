/*
 * Base proxy whose renderInit does nothing; ClientProxy overrides it and calls this first.
 */
package ElneNix.util;

public class CommonProxy {
    public void renderInit(){

    }
}
