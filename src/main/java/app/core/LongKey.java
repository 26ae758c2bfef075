/*
 * Serves Glide two ways over one ByteBuffer: rewindAndGet returns it reset to position 0, and
 * update digests the key bytes followed by a long.
 */
package app.core;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.data.DataRewinder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKey implements DataRewinder, Option.CacheKeyUpdater {
    public final ByteBuffer buffer;

    public LongKey(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public LongKey() {
        this.buffer = ByteBuffer.allocate(8);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            // Written from position 0 as 8 big-endian bytes (value 1 gives seven zero bytes then
            // 1); the lock keeps concurrent updates from interleaving on the shared buffer.
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer resetBuffer = buffer;
        ((Buffer) resetBuffer).position(0);
        return resetBuffer;
    }
}
