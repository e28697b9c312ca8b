package com.google.firebase.encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoder. */
public interface ObjectEncoder<T> {
    void encode(T value, ObjectEncoderContext context) throws IOException;
}
