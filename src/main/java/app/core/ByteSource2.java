package app.core;

import java.io.Closeable;

/**
 * Closeable, so callers release it with close() or try-with-resources.
 */
public interface ByteSource2 extends Closeable {
	public abstract IoTimeout timeout();
	
	public abstract long read(long count, DataBuffer sink);
}
