/*
 * When the module's state turns off, asks the module's lazily held state to store a heartbeat
 * asynchronously; turning on does nothing further.
 */
package app.util;

public final class StateListener implements Module.StateCallback {

    public final Module owner;

    public StateListener(Module module) {
        this.owner = module;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        Module module = this.owner;
        if (!enabled) {
            module.lazyState.get().storeHeartbeatAsync();
        } else {
            module.getClass();
        }
    }
}
