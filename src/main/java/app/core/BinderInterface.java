package app.core;

import android.os.IInterface;

/**
 * Binder interface implemented by BinderStub.
 */
public interface BinderInterface extends IInterface {
}
