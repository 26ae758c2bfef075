package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class DefaultHandler implements Executor {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
