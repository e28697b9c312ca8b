package com.google.firebase.encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoderContext. */
public interface ObjectEncoderContext {
    /**
     * Firebase's interface also has float, double and nested variants.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
