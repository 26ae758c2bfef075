/*
 * Keeps the tracker's result map down to calls still outstanding: once a method's pending result
 * completes, that method's entry is removed.
 */
package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;

/** Stops tracking a method's pending result once the result completes. */
public final class PendingResultListener implements PendingResult.StatusListener {
    public final ApiResponse tracker;
    public final ApiMethod method;

    public PendingResultListener(ApiResponse tracker, ApiMethod method) {
        this.tracker = tracker;
        this.method = method;
    }

    /**
     * Status is never read, so a failed or cancelled result is dropped just as a successful one
     * is.
     */
    @Override
    public void onComplete(Status status) {
        ((Map) tracker.resultMap).remove(method);
    }
}
