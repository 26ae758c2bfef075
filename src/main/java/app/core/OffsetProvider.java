package app.core;

/**
 * Maps a packed position (x in the high 32 bits, y in the low, as float bits) to the packed offset
 * it is placed at.
 */
public interface OffsetProvider {
    long offset(long position);
}
