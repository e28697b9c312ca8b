package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's OptionalProvider: handlers added before set() wait, later ones run at
 * once.
 */
public final class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    private final List<DeferredHandler<T>> pending = new ArrayList<>();
    private volatile Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }

    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
        Provider<T> provider;
        synchronized (this) {
            provider = delegate;
            if (provider == null) {
                pending.add(handler);
                return;
            }
        }
        handler.handle(provider);
    }

    /**
     * A second set() here replaces the provider and runs no handler again, whereas Firebase's
     * OptionalProvider throws IllegalStateException when it is set twice.
     */
    public void set(Provider<T> provider) {
        List<DeferredHandler<T>> handlers;
        synchronized (this) {
            delegate = provider;
            handlers = new ArrayList<>(pending);
            pending.clear();
        }
        for (DeferredHandler<T> handler : handlers) {
            handler.handle(provider);
        }
    }
}
