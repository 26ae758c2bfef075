package app.core;

import android.os.IBinder;

/** The broker held through a binder from another process (ServiceConnectionHandler wraps one when no local interface answers). */
public final class GmsServiceProxy implements GmsServiceInterface {
    private final IBinder remote;

    public GmsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
