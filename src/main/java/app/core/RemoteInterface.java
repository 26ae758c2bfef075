package app.core;

import android.os.IInterface;

/**
 * A binder interface.
 */
public interface RemoteInterface extends IInterface {
}
