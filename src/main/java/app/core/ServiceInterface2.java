package app.core;

import android.os.IInterface;

/**
 * Wrapped object handed across the ad service binder.
 */
public interface ServiceInterface2 extends IInterface {
}
