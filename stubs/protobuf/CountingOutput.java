package protobuf;

import java.io.OutputStream;

/** Stand-in for Firebase's LengthCountingOutputStream: counts the bytes, keeps none. */
public final class CountingOutput extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Firebase's stream throws on an out-of-range off or len; this one adds len unchecked.
        length += len;
    }
}
