package app.util;

import android.content.Context;

import app.events.EventPublisher;
import app.firebase.common.DataCollectionConfig;
import app.inject.ValueProvider;

public final class ContextProvider implements ValueProvider {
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
        return new DataCollectionConfig(this.context, key, (EventPublisher) module.registry.get(EventPublisher.class));
    }
}
