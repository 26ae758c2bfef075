/*
 * Drains an input stream into one UTF-8 string, and closes a Closeable while ignoring any
 * IOException; readFully leaves its stream open for the caller to close.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a stream to a UTF-8 string, and closes streams ignoring errors.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readFully(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = stream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // Decoding only after every chunk is collected keeps a multi-byte UTF-8 character split
        // across two 8192-byte reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            // A null argument is skipped.
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
