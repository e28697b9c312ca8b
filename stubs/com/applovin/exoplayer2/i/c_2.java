package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/** Stand-in for the decoder of AppLovin's bundled player: it keeps the buffers handed back. */
public class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public static void a(c_2 decoder, k_2 buffer) {
        if (buffer != null) {
            decoder.availableOutputBuffers.add(buffer);
        }
    }
}
