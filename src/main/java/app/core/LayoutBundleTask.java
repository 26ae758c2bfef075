/*
 * A Runnable that holds the arguments of one activity-layout event and, when run, passes them
 * unchanged to the stub's callback.
 */
package app.core;

import android.os.Bundle;

/** Hands a Custom Tabs activity layout (left, top, right, bottom, state) to the stub's callback. */
public final class LayoutBundleTask implements Runnable {
    public final CallbackStub stub;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;
    public final Bundle extras;

    public LayoutBundleTask(CallbackStub stub, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.stub = stub;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public void run() {
        // mCallback is read when the task runs, not when it is built, so whichever callback the
        // stub holds at that moment gets the call.
        stub.mCallback.onActivityLayout(left, top, right, bottom, state, extras);
    }
}
