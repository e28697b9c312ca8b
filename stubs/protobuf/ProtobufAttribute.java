package protobuf;

/** Stand-in for Firebase's AtProtobuf value: a tag with its encoding. */
public final class ProtobufAttribute implements ProtobufConfig {
    public final int tag;
    public final Encoding encoding;

    public ProtobufAttribute(int tag, Encoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
