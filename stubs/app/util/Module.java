package app.util;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import heartbeat.HeartbeatController;

/**
 * Stand-in for FirebaseApp: its persistence key, its components and its heartbeat controller.
 */
public final class Module {
    public final String key;
    public final ComponentContainer registry;
    public final Provider<HeartbeatController> lazyState;

    public Module(String key, ComponentContainer registry, Provider<HeartbeatController> lazyState) {
        this.key = key;
        this.registry = registry;
        this.lazyState = lazyState;
    }

    public final String getKey() {
        return key;
    }

    /** Stand-in for FirebaseApp's BackgroundStateChangeListener. */
    public interface StateCallback {
        void onStateChanged(boolean enabled);
    }
}
