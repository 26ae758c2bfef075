package app.core;

import android.os.Bundle;

/** Hands a Custom Tabs activity resize (height, width) to the stub's callback. */
public final class IntPairBundleTask implements Runnable {
    public final CallbackStub stub;
    public final int height;
    public final int width;
    public final Bundle extras;

    public IntPairBundleTask(CallbackStub stub, int height, int width, Bundle extras) {
        this.stub = stub;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.mCallback.onActivityResized(height, width, extras);
    }
}
