/*
 * Wraps one object so it can serve as both a Glide DataRewinder and a ValueHolder2. get and
 * rewindAndGet return the same reference, and cleanup does nothing.
 */
package app.core;

import com.bumptech.glide.load.data.DataRewinder;

public final class ObjectHolder2 implements DataRewinder, ValueHolder2 {
    public final Object value;

    public static ObjectHolder2 of(Object instance) {
        // Only the factory rejects null; the public constructor accepts it.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ObjectHolder2(instance);
    }

    public ObjectHolder2(Object value) {
        this.value = value;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object rewindAndGet() {
        return this.value;
    }
}
