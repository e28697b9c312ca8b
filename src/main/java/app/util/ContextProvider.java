/*
 * Each get call returns a new DataCollectionConfig built from the stored Context, the module's key
 * and the Publisher looked up in the module's registry; nothing is cached between calls.
 */
package app.util;

import android.content.Context;

import com.google.firebase.events.Publisher;
import app.firebase.common.DataCollectionConfig;
import com.google.firebase.inject.Provider;

public final class ContextProvider implements Provider {
    public final Module module;

    public final Context context;

    public ContextProvider(Module module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        Module module = this.module;
        String key = module.getKey();
        return new DataCollectionConfig(this.context, key, (Publisher) module.registry.get(Publisher.class));
    }
}
