package app.core;

import android.os.IInterface;

/**
 * Binder interface served by BinderServiceProxy.
 */
public interface ServiceInterface extends IInterface {
}
