// Stand-in for Forge 1.12.2's Event: base class of bus events with a result and a cancel flag.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private Result result = Result.DEFAULT;
    private boolean canceled;

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * No cancelable check, unlike Forge.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
