package com.google.firebase.encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoder. */
public interface ValueEncoder<T> {
    void encode(T value, ValueEncoderContext context) throws IOException;
}
