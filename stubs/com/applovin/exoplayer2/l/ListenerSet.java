package com.applovin.exoplayer2.l;

/** Stand-in for the listener set of AppLovin's bundled player. */
public final class ListenerSet {

    /** An event sent to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
