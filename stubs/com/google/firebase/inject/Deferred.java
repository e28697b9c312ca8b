package com.google.firebase.inject;

/** Stand-in for Firebase's Deferred: a value that handlers receive once it is available. */
public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
