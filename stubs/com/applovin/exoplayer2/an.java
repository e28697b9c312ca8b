package com.applovin.exoplayer2;

/** Stand-in for the player of AppLovin's bundled player. */
public final class an {

    /** Stand-in for its listener, told of a change. */
    public interface b_2 {
        void b();
    }
}
