package app.core;

/**
 * Suspending load contract. Implementations are AutoCloseable, so holders must close them.
 */
public interface ChannelLoader extends AutoCloseable {
    Object load(boolean flag, SuspendFunction2 block, Continuation3 continuation);
}
