/*
 * Binder-based callback that reports a preload result as a string plus two service interfaces.
 */
package app.core;

import android.os.IInterface;

public interface AdPreloadResultCallback extends IInterface {
    void notifyPreloaded(String str, ServiceInterface2 serviceInterface2, ServiceInterface2 serviceInterface22);
}
