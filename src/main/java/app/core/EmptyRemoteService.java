/*
 * Binder interface that declares no methods beyond those of IInterface.
 */
package app.core;

import android.os.IInterface;

public interface EmptyRemoteService extends IInterface {
}
