package suppliers;

import android.content.Context;

import com.google.firebase.inject.Provider;
import heartbeat.HeartbeatStore;

/** Stand-in for Firebase's lazy heartbeat storage supplier: one store, made on first use. */
public final class ContextSupplier implements Provider<HeartbeatStore> {
    public final Context context;
    public final int kind;
    public final String key;
    private HeartbeatStore store;

    public ContextSupplier(Context context, int kind, String key) {
        this.context = context;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final synchronized HeartbeatStore get() {
        if (store == null) {
            store = new HeartbeatStore(context, key);
        }
        return store;
    }
}
