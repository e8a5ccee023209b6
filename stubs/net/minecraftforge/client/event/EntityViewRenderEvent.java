// Stand-in for Forge 1.12.2's EntityViewRenderEvent: render-view events for the viewing entity.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
    /**
     * Unlike Forge, the entity is not kept.
     */
    public EntityViewRenderEvent(Entity entity) {
    }

    public static class RenderFogEvent extends EntityViewRenderEvent {
        public RenderFogEvent(Entity entity) {
            super(entity);
        }
    }
}
