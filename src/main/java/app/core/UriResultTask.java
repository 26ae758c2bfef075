/*
 * Holds the stub and the four result values from construction until run, so the result can be
 * delivered later on whichever thread executes this task.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

/** Hands a Custom Tabs relationship validation result to the stub's callback. */
public final class UriResultTask implements Runnable {
    public final CallbackStub stub;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public UriResultTask(CallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        // mCallback is read when the task runs, not when it is built, so a callback replaced in
        // between gets the result.
        stub.mCallback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
