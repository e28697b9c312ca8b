/*
 * Encodes one object into binary protobuf through the Firebase encoders API. encodeValue picks a
 * wire format from the runtime type of each value: strings, byte arrays, numbers, booleans and
 * enums are written directly. Collections repeat the same tag once per element, and maps become
 * one nested entry per key. Objects with a registered ObjectEncoder go through encodeNested, which
 * runs the encoder twice: first into a counting stream to learn the length prefix, then into the
 * real stream. The shared `out` field is swapped during that first pass, and one
 * ValueEncoderContext is reused for every value-encoder call.
 */
package protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import java.util.Collections;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

/** Writes a binary protobuf for a single object. */
public final class ProtobufWriter implements ObjectEncoderContext {

  /**
   * Charset used to turn every CharSequence into the bytes written for a string field.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  /**
   * Encoder handed to encodeNested for each Map.Entry of a map-valued field; it must be assignable
   * to ObjectEncoder for that call to compile.
   */
  public static final ValueEncoderInstance INSTANCE;
  /**
   * Single reusable context for value encoders; encodeValue resets its encoded, field and
   * skipDefault members before each use.
   */
  public final ValueEncoderContext context = new ValueEncoderContext(this);
  /**
   * Looked up with the value's exact class, so a subclass of a registered type does not match its
   * parent's encoder.
   */
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * Not final because encodeNested points it at a counting stream while measuring and then
   * restores it.
   */
  public OutputStream out;

  // Descriptors for the "key" (tag 1) and "value" (tag 2) fields of a map entry.
  static {
    // Both entry descriptors use DEFAULT encoding, so integer keys and values in map entries are
    // written as plain varints.
    ProtobufConfig.Encoding encoding = ProtobufConfig.Encoding.DEFAULT;
    ProtobufAttribute keyAttribute = new ProtobufAttribute(1, encoding);
    HashMap keyProperties = new HashMap<>();
    keyProperties.put(ProtobufConfig.class, keyAttribute);
    KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(keyProperties));
    ProtobufAttribute valueAttribute = new ProtobufAttribute(2, encoding);
    HashMap valueProperties = new HashMap<>();
    valueProperties.put(ProtobufConfig.class, valueAttribute);
    VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(valueProperties));
    INSTANCE = new ValueEncoderInstance();
  }

  /**
   * Keeps the given maps and stream as references; writes go straight to the stream passed in.
   */
  public ProtobufWriter(ByteArrayOutputStream stream,
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.out = stream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Throws EncodingException when the descriptor carries no ProtobufConfig, so every field written with a tag
   * needs one.
   */
  public static int fieldNumber(FieldDescriptor field) {
    // The tag is later combined with a wire type as (tag << 3) | type. For example, tag 3 with the
    // length-delimited type 2 gives 26.
    ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufAttribute) config).tag;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    // Calls through add always skip defaults, so null, empty and zero values produce no bytes.
    encodeValue(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    encodeInt64(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    encodeInt32(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    // Booleans become 1 or 0, so false is never written here.
    encodeInt32(field, value ? 1 : 0, true);
    return this;
  }

  public final ProtobufWriter encodeValue(FieldDescriptor field, Object fieldValue, boolean skipDefault)
      throws IOException {
    // Null writes nothing, whatever skipDefault says.
    if (fieldValue == null) {
      return this;
    }

    if (fieldValue instanceof CharSequence) {
      CharSequence str = (CharSequence) fieldValue;
      if (skipDefault && str.length() == 0) {
        return this;
      }

      // Wire type 2 is length-delimited. The length is the UTF-8 byte count, not the character
      // count, so "é" has length 1 but writes a 2-byte prefix value.
      writeVarint32((fieldNumber(field) << 3) | 2);

      byte[] bytes = str.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // Each element goes out under the same tag with skipDefault false, so empty strings and zeros
    // inside a list keep their positions. An empty collection writes nothing.
    if (fieldValue instanceof Collection) {
      for (Object element : (Collection<?>) fieldValue) {
        encodeValue(field, element, false);
      }
      return this;
    }

    // Each entry becomes its own length-delimited nested message under this field's tag, with
    // skipDefault false so empty entries are still written.
    if (fieldValue instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) fieldValue).entrySet()) {
        encodeNested(INSTANCE, field, entry, false);
      }
      return this;
    }

    // Double and Float must be tested before Number, or longValue would truncate them. -0.0
    // compares equal to 0 and is also skipped.
    if (fieldValue instanceof Double) {
      double value = (Double) fieldValue;
      if (skipDefault && value == 0) {
        return this;
      }
      // Wire type 1 is a fixed 8-byte value, written here in little-endian order.
      writeVarint32((fieldNumber(field) << 3) | 1);
      out.write(
          ByteBuffer.allocate(8)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putDouble((Double) fieldValue)
              .array());
      return this;
    }

    if (fieldValue instanceof Float) {
      float value = (Float) fieldValue;
      if (skipDefault && value == 0) {
        return this;
      }
      // Wire type 5 is a fixed 4-byte value in little-endian order.
      writeVarint32((fieldNumber(field) << 3) | 5);
      out.write(
          ByteBuffer.allocate(4)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putFloat((Float) fieldValue)
              .array());
      return this;
    }

    // Every other Number goes through longValue, so any fractional part is dropped before the
    // value is written as int64.
    if (fieldValue instanceof Number) {
      encodeInt64(field, ((Number) fieldValue).longValue(), skipDefault);
      return this;
    }

    if (fieldValue instanceof Boolean) {
      encodeInt32(field, (Boolean) fieldValue ? 1 : 0, skipDefault);
      return this;
    }

    if (fieldValue instanceof byte[]) {
      byte[] values = (byte[]) fieldValue;
      if (skipDefault && values.length == 0) {
        return this;
      }

      // Raw bytes use the same length-delimited layout as strings, without any charset conversion.
      writeVarint32((fieldNumber(field) << 3) | 2);
      writeVarint32(values.length);
      out.write(values);
      return this;
    }

    // Registered object encoders are checked before value encoders and before the enum cases, so a
    // registered encoder for an enum type wins over its number or ordinal.
    Class<?> clazz = fieldValue.getClass();
    ObjectEncoder objectEncoder = objectEncoders.get(clazz);
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, fieldValue, skipDefault);
      return this;
    }

    clazz = fieldValue.getClass();
    ValueEncoder valueEncoder = valueEncoders.get(clazz);
    if (valueEncoder != null) {
      ValueEncoderContext valueContext = context;
      // Cleared so the context starts fresh for this value and does not carry over state from an
      // earlier call.
      valueContext.encoded = false;
      valueContext.field = field;
      valueContext.skipDefault = skipDefault;
      valueEncoder.encode(fieldValue, valueContext);
      return this;
    }

    if (fieldValue instanceof ProtobufEnumNumber) {
      // Enums always pass skipDefault true, so number 0 is omitted even inside a collection.
      encodeInt32(field, ((ProtobufEnumNumber) fieldValue).getNumber(), true);
      return this;
    }

    if (fieldValue instanceof Enum) {
      // Falls back to the ordinal when the enum does not implement ProtobufEnumNumber; reordering
      // the constants changes the encoded values.
      encodeInt32(field, ((Enum<?>) fieldValue).ordinal(), true);
      return this;
    }

    // Let a fallback handler deal with it.
    encodeNested(fallbackEncoder, field, fieldValue, skipDefault);
    return this;
  }

  public final void encodeInt32(FieldDescriptor field, int value, boolean skipDefault)
      throws IOException {
    // Zero is skipped before the config lookup, so a zero value on a field without config does not
    // throw.
    if (skipDefault && value == 0) {
      return;
    }

    ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufAttribute attribute = (ProtobufAttribute) config;
    int protoType = attribute.tag;
    switch (attribute.encoding) {
      case DEFAULT:
        writeVarint32(protoType << 3);
        // A negative int goes through writeVarint32's unsigned shift and takes 5 bytes. For
        // example, -1 is written as FF FF FF FF 0F.
        writeVarint32(value);
        break;
      case SIGNED:
        // zigzag encoding
        writeVarint32(protoType << 3);
        // Zigzag maps small magnitudes to small varints: -1 → 1, 1 → 2, -2 → 3.
        writeVarint32((value << 1) ^ (value >> 31));
        break;
      case FIXED:
        // FIXED writes four little-endian bytes with wire type 5 and no varint body.
        writeVarint32((protoType << 3) | 5);
        out.write(
            ByteBuffer.allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array());
        break;
    }
  }

  public final void encodeInt64(FieldDescriptor field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufAttribute attribute = (ProtobufAttribute) config;
    int protoType = attribute.tag;
    switch (attribute.encoding) {
      case DEFAULT:
        writeVarint32(protoType << 3);
        // In DEFAULT mode a negative long takes 10 bytes, because the unsigned shift only stops
        // once the high bits are cleared.
        writeVarint64(value);
        break;
      case SIGNED:
        // zigzag encoding
        writeVarint32(protoType << 3);
        // This is 64-bit zigzag, with the sign spread by >> 63. For example, -3 → 5.
        writeVarint64((value << 1) ^ (value >> 63));
        break;
      case FIXED:
        // Fixed 64-bit values use wire type 1 and eight little-endian bytes.
        writeVarint32((protoType << 3) | 1);
        out.write(
            ByteBuffer.allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(value)
                .array());
        break;
    }
  }

  public final void encodeNested(
      ObjectEncoder actualEncoder,
      FieldDescriptor field,
      Object message,
      boolean skipDefault)
      throws IOException {
    // The encoder runs twice on the same message. It must write the same bytes both times, or the
    // length prefix will not match the body.
    long size;
    // First pass only measures the encoded length.
    try (CountingOutput counter = new CountingOutput()) {
      // The real stream is restored in finally, so an exception while measuring does not leave
      // `out` pointing at the counter.
      OutputStream realOut = out;
      out = counter;
      try {
        actualEncoder.encode(message, this);
      } finally {
        out = realOut;
      }
      size = counter.length;
    }

    // Zero-length messages are dropped only when defaults are skipped. Collection elements and map
    // entries pass false, so they are always written.
    if (skipDefault && size == 0) {
      return;
    }

    writeVarint32((fieldNumber(field) << 3) | 2);

    // The length is written as a 64-bit varint because the counter reports a long.
    writeVarint64(size);
    actualEncoder.encode(message, this);
  }

  public final void writeVarint32(int value) throws IOException {

    // Emits 7 bits per byte, low bits first, with the high bit marking continuation. For example,
    // 300 becomes AC 02. The unsigned shift lets negative values end the loop.
    while ((value & ~0x7f) != 0) {
      out.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }
    out.write(value & 0x7f);
  }

  public final void writeVarint64(long value) throws IOException {

    // Same scheme for longs: the loop runs until no bits above the low seven remain, at most 10
    // bytes.
    while ((value & ~0x7fL) != 0) {
      out.write(((int) value & 0x7f) | 0x80);
      value >>>= 7;
    }

    out.write((int) value & 0x7f);
  }

}
