package protobuf;

/** Stand-in for Firebase's ProtoEnum: an enum written by its number. */
public interface ProtobufEnumNumber {
    int getNumber();
}
