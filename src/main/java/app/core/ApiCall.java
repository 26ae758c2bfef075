package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued for a connected API client (its type is the kind of call). The manager runs it
 * against the client, reports a failure or a status to it, and tells it where its pending result
 * is tracked.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract void notifyCallback(ApiResponse apiResponse, boolean value);

    public abstract void execute(ApiRequest apiRequest) throws DeadObjectException;

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void onStatus(Status status);
}
