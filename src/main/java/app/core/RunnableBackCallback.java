package app.core;

import android.window.OnBackInvokedCallback;

/**
 * Runs the runnable on each back event; kind tells which user made it.
 */
public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final Runnable runnable;
    public final int kind;

    public RunnableBackCallback(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        runnable.run();
    }
}
