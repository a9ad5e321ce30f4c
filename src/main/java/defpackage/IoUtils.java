/*
 * Byte-stream helpers: a bounds check for an array slice, byte order mark detection that leaves
 * the stream just past the mark, and a way to throw checked exceptions undeclared.
 */
package defpackage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class IoUtils {

    public static void checkOffsetAndCount(int size, int offset, int byteCount) {
        // The OR is negative when either value is negative, and size - offset < byteCount avoids
        // the overflow offset + byteCount could hit; size 10, offset 8, byteCount 3 fails.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Skips a byte order mark at the start of source and returns the charset it names, or
     * charset when there is none.
     */
    public static Charset readBomAsCharset(BufferedSource source, Charset charset) {
        InputStream in = source.in;
        try {
            // Up to four bytes are peeked and then reset; the loop repeats because one read may
            // return fewer bytes than asked.
            in.mark(4);
            byte[] b = new byte[4];
            int n = 0;
            for (int r; n < 4 && (r = in.read(b, n, 4 - n)) > 0; n += r) {
            }
            in.reset();
            Charset found = null;
            int length = 0;
            if (n >= 3 && (b[0] & 0xff) == 0xef && (b[1] & 0xff) == 0xbb && (b[2] & 0xff) == 0xbf) {
                found = StandardCharsets.UTF_8;
                length = 3;
            } else if (n >= 4 && b[0] == 0 && b[1] == 0 && (b[2] & 0xff) == 0xfe && (b[3] & 0xff) == 0xff) {
                found = Charset.forName("UTF-32BE");
                length = 4;
            } else if (n >= 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xfe && b[2] == 0 && b[3] == 0) {
                found = Charset.forName("UTF-32LE");
                length = 4;
            } else if (n >= 2 && (b[0] & 0xff) == 0xfe && (b[1] & 0xff) == 0xff) {
                found = StandardCharsets.UTF_16BE;
                length = 2;
            } else if (n >= 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xfe) {
                found = StandardCharsets.UTF_16LE;
                length = 2;
            }
            if (found == null) {
                return charset;
            }
            in.skip(length);
            return found;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Throws an I/O error unchecked, as the callers declare none.
    public static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased, so the throwable leaves unchanged; the RuntimeException return type
        // only lets callers write throw.
        throw (T) throwable;
    }
}
