package com.applovin.exoplayer2.c;

/** Stand-in for the decoder output buffer of AppLovin's bundled player. */
public class i_2 {

    /** Stand-in for the buffer's owner, which takes a buffer back once it is used. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
