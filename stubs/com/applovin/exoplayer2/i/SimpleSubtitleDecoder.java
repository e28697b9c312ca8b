package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/** Stand-in for the decoder of AppLovin's bundled player: it keeps the buffers handed back. */
public class SimpleSubtitleDecoder {
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    public static void releaseOutputBuffer(SimpleSubtitleDecoder decoder, SubtitleOutputBuffer buffer) {
        // Only queues the buffer and does not clear it, unlike ExoPlayer's decoder.
        if (buffer != null) {
            decoder.availableOutputBuffers.add(buffer);
        }
    }
}
