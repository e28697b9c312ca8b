package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/** Stand-in for a decoded output buffer of AppLovin's bundled player. */
public class k_2 extends i_2 {
}
