/*
 * Packs a navigation event and its extras into a Runnable, so the callback call runs later on
 * whichever thread executes it.
 */
package app.core;

import android.os.Bundle;

/** Hands a Custom Tabs navigation event to the stub's callback. */
public final class IntBundleTask implements Runnable {
    public final int navigationEvent;
    public final CallbackStub stub;
    public final Bundle extras;

    public IntBundleTask(int navigationEvent, CallbackStub stub, Bundle extras) {
        this.navigationEvent = navigationEvent;
        this.stub = stub;
        this.extras = extras;
    }

    @Override
    public void run() {
        // mCallback is read when run executes, not at construction.
        stub.mCallback.onNavigationEvent(navigationEvent, extras);
    }
}
