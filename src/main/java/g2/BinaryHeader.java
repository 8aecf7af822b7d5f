/*
 * Reads little-endian shorts from a DataInput and checks whether a byte array equals the fixed
 * magic array.
 */
package g2;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BinaryHeader {
    public static final byte[] magic = {108, 116, 108, 111, 118, 101, 122, 104};

    public static short readShortLE(DataInput in) throws IOException {
        byte[] bytes = new byte[2];
        // readFully throws EOFException if fewer than two bytes remain; bytes 0x34, 0x12 yield
        // 0x1234.
        in.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    public static boolean hasMagic(byte[] bytes) {
        // A length mismatch fails before any byte is compared.
        if (bytes.length != magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if (bytes[i] != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
