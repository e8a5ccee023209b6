// Stand-in for Forge 1.12.2's FMLInitializationEvent: the init stage marker, no data.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
    public FMLInitializationEvent() {
    }
}
