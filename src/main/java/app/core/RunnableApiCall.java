/*
 * Adapts an ApiMethod to ApiCall. It runs the method against the request's client and records it
 * with a flag in the response's resultMap. Runtime failures or incoming statuses become a failed
 * result on the method.
 */
package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RunnableApiCall extends ApiCall {
    public final ApiMethod method;

    public RunnableApiCall(int i, ApiMethod apiMethod) {
        super(i);
        // A null method is rejected here, so every other member can use this.method without
        // checking it.
        ArgumentChecks.requireNonNull(apiMethod, "Null methods are not runnable.");
        this.method = apiMethod;
    }

    @Override
    public final void notifyCallback(ApiResponse apiResponse, boolean value) {
        Boolean boxedValue = Boolean.valueOf(value);
        Map map = (Map) apiResponse.resultMap;
        ApiMethod apiMethod = this.method;
        // Records the flag for this method, then attaches a status listener that holds both the
        // response and the method.
        map.put(apiMethod, boxedValue);
        apiMethod.addStatusListener(new PendingResultListener(apiResponse, apiMethod));
    }

    @Override
    public final void execute(ApiRequest apiRequest) throws DeadObjectException {
        try {
            this.method.run(apiRequest.client);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; a DeadObjectException from run reaches the caller
            // as declared.
            onFailure(e);
        }
    }

    @Override
    public final void onFailure(RuntimeException runtimeException) {
        Status status = new Status(10, StringConcat.concat(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()));
        try {
            // An IllegalStateException from setFailedResult is swallowed, so reporting a failure
            // never throws out of this call.
            this.method.setFailedResult(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onStatus(Status status) {
        try {
            this.method.setFailedResult(status);
        } catch (IllegalStateException unused) {
        }
    }
}
