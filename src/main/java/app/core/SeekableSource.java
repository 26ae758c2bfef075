/*
 * Position-addressed source that reports its total size, item and metadata. isBeyond is true when
 * the index is at or past getTotalSize.
 */
package app.core;

public interface SeekableSource {
    FunctionPair getMetadata();

    Resource getItem(long position);

    long getTotalSize();

    Object getAt(long index);

    Object getCurrent();

    boolean isEnded();

    default boolean isBeyond(long index) {
        return index >= getTotalSize();
    }
}
