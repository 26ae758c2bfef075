package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback {

    public final int type;

    public ResultCallback(int type) {
        this.type = type;
    }

    /**
     * Wraps the exception in status code 19 with "SimpleName: message". With no message, the text
     * becomes, for example, "DeadObjectException: null".
     */
    public static Status toStatus(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    /**
     * May throw DeadObjectException, which the caller must handle.
     */
    public abstract void execute(ApiRequest apiRequest) throws DeadObjectException;

    public abstract void notifyCallback(ApiResponse apiResponse, boolean flag);

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void onStatus(Status status);
}
