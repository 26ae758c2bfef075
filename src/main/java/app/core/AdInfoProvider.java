package app.core;

import android.os.RemoteException;

/**
 * The remote ad adapter NamedAdapterWrapper names by its session id.
 */
public interface AdInfoProvider {
    String getSessionId() throws RemoteException;
}
