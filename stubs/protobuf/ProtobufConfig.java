package protobuf;

/** Stand-in for Firebase's @Protobuf field annotation: the field's tag and integer encoding. */
public interface ProtobufConfig {
    enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
