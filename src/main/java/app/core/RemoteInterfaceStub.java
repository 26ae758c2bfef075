package app.core;

import android.os.IBinder;

/**
 * The binder side of RemoteInterface (ComposeUtils.readServiceInterface): a binder read from a parcel, as the
 * interface; no binder gives none.
 */
final class RemoteInterfaceStub {
    private RemoteInterfaceStub() {
    }

    static RemoteInterface fromBinder(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
