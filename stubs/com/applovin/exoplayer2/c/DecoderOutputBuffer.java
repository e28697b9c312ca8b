package com.applovin.exoplayer2.c;

/** Stand-in for the decoder output buffer of AppLovin's bundled player. */
public class DecoderOutputBuffer {

    /** Stand-in for the buffer's owner, which takes a buffer back once it is used. */
    public interface Owner {
        void releaseOutputBuffer(DecoderOutputBuffer buffer);
    }
}
