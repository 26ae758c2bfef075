package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The future a MainThreadPoster runs its work through (the work is a TaskCallable of kind 3). If it ends without
 * the work having started (cancelled first), it still posts once to the main thread.
 */
public final class PostWorker extends FutureTask<Object> {
    public final MainThreadPoster poster;

    public PostWorker(MainThreadPoster poster, Callable<Object> callback) {
        super(callback);
        this.poster = poster;
    }

    @Override
    protected void done() {
        if (!this.poster.running.get()) {
            this.poster.postToMain(null);
        }
    }
}
