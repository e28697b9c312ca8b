package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

/** Stand-in for Firebase's TransportRegistrar: its transport factory sends nothing. */
public final class TransportRegistrar {

    /** The registrar's factory lambda: the transport factory, here one that keeps nothing. */
    public static Object a(ComponentContainer container) {
        // Returns a registrar here, not a transport factory as Firebase's lambda does.
        return new TransportRegistrar();
    }
}
