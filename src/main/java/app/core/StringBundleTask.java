package app.core;

import android.os.Bundle;

/** Hands a named Custom Tabs event to the stub's callback: kind 0 an extra callback, 1 a posted message. */
public final class StringBundleTask implements Runnable {
    public final CallbackStub stub;
    public final String name;
    public final Bundle extras;
    public final int kind;

    public StringBundleTask(CallbackStub stub, String name, Bundle extras, int kind) {
        this.stub = stub;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            stub.mCallback.extraCallback(name, extras);
        } else {
            stub.mCallback.onPostMessage(name, extras);
        }
    }
}
