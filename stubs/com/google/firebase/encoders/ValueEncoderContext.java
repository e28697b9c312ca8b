package com.google.firebase.encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoderContext. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;
}
