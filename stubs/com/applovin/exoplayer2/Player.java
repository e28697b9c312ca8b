package com.applovin.exoplayer2;

/** Stand-in for the player of AppLovin's bundled player. */
public final class Player {

    /** Stand-in for its listener, told of a change. */
    public interface Listener {
        void onChange();
    }
}
