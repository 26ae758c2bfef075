package app.core;

import java.io.Closeable;

/**
 * Subclasses supply both openers, and close is left to them through Closeable.
 */
public abstract class ManagedResource implements Closeable {
    public abstract ChannelPagerSection openSession();
    public abstract ContentSource openChannel();
}
