package app.core;

import android.os.Bundle;

/**
 * Hands a Custom Tabs event that carries only extras to the stub's callback: kind 0 unminimized, 1 message
 * channel ready, 2 warmup completed, 3 minimized.
 */
public final class BundleTask implements Runnable {
    public final int kind;
    public final CallbackStub stub;
    public final Bundle extras;

    public BundleTask(int kind, CallbackStub stub, Bundle extras) {
        this.kind = kind;
        this.stub = stub;
        this.extras = extras;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                stub.mCallback.onUnminimized(extras);
                return;
            case 1:
                stub.mCallback.onMessageChannelReady(extras);
                return;
            case 2:
                stub.mCallback.onWarmupCompleted(extras);
                return;
            default:
                stub.mCallback.onMinimized(extras);
        }
    }
}
