package protobuf;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/** Stand-in for Firebase's ProtobufValueEncoderContext: writes one value for the current field. */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public final ProtobufWriter writer;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(String value) throws IOException {
        // Firebase's context throws on a second value; here every add encodes.
        encoded = true;
        writer.encodeValue(field, value, skipDefault);
        return this;
    }
}
