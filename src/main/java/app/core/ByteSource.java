/*
 * A closeable source that reads up to a given byte count into a kotlinx-io Buffer.
 */
package app.core;

import kotlinx.io.Buffer;

public interface ByteSource extends AutoCloseable {
    long readAtMostTo(Buffer buffer, long byteCount);
}
