package com.applovin.exoplayer2.l;

/** Stand-in for the listener set of AppLovin's bundled player. */
public final class p_2 {

    /** An event sent to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
