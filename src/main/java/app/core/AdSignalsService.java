/*
 * Declares a binder interface (IInterface) that looks up three kinds of value by string key,
 * registers a zzbpe adapter, loads signals for a list with a callback, and answers three boolean
 * checks per key.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbad;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbwp;

import java.util.List;

public interface AdSignalsService extends IInterface {
    zzbad getAdToken(String key);

    AdConfig getAdConfig(String key);

    zzbwp getAdFormat(String key);

    void registerListener(zzbpe adapter);

    void loadSignals(List list, SignalsCallback callback);

    boolean isEnabled(String key);

    boolean isSupported(String key);

    boolean isAllowed(String key);
}
