package app.core;

import java.io.Closeable;

/**
 * Subclasses supply both openers, and close is left to them through Closeable.
 */
public abstract class ManagedResource implements Closeable {
    public abstract ChannelPagerSection openSession();
    public abstract ContentSource openChannel();
    /** Opens a session through the cache with the options; blocks (LeasedRunner runs it interruptibly). */
    public abstract LoadResult openSession(CacheStore cache, RequestOptions options);
}
