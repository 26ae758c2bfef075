/*
 * Base for a typed request whose subclasses execute against a zabq, notify a zaad, and handle
 * failure either as a Status or as a RuntimeException.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;

public abstract class ResultCallback {

    public final int type;

    public ResultCallback(int type) {
        this.type = type;
    }

    public static Status toStatus(RemoteException remoteException) {
        // Builds the message from the simple class name, a colon and the localized message, giving
        // for example DeadObjectException: null when the exception has no message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null);
    }

    public abstract void execute(zabq apiRequest) throws DeadObjectException;

    public abstract void notifyCallback(zaad apiResponse, boolean flag);

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void onStatus(Status status);
}
