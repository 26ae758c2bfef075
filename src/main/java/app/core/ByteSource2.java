/*
 * Closeable byte source contract: read takes a byte count and an okio Buffer sink, and timeout
 * bounds the operation.
 */
package app.core;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource2 extends Closeable {
	public abstract Timeout timeout();
	
	public abstract long read(long count, Buffer sink);
}
