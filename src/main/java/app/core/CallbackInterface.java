/*
 * A binder interface with a single completion callback.
 */
package app.core;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void notifyDone();
}
