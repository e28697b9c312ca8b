package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.DecoderOutputBuffer;

/** Stand-in for a decoded output buffer of AppLovin's bundled player. */
public class SubtitleOutputBuffer extends DecoderOutputBuffer {
}
