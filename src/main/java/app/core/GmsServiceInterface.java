package app.core;

import android.os.IInterface;

/** The Play services broker that a bound client talks to (ServiceConnectionHandler's binder interface). */
public interface GmsServiceInterface extends IInterface {
}
