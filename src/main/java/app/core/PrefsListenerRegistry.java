/*
 * Registers change listeners on the SharedPreferences files named in a config value, when a config
 * flag is on, and queues a snapshot task for those files. Listeners are kept in a map keyed by
 * file name, so each file gets one listener across repeated calls.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PrefsListenerRegistry {
    public final Context context;
    /**
     * Holds strong references to the listeners, which SharedPreferences keeps only weakly.
     */
    public final HashMap listeners = new HashMap();
    public final ArrayList pendingCallbacks = new ArrayList();

    public PrefsListenerRegistry(Context context) {
        this.context = context;
    }

    public final void registerPrefListeners() {
        zzbcc zzbccVar = zzbcl.zzkm;
        AdsFlags adsFlags = AdsFlags.instance;
        if (((Boolean) adsFlags.config.zza(zzbccVar)).booleanValue()) {
            zzbcc zzbccVar2 = zzbcl.zzkr;
            com.google.android.gms.ads.internal.util.b bVar = AdsGlobalState.instance.util;
            HashMap prefsMap = com.google.android.gms.ads.internal.util.b.I((String) adsFlags.config.zza(zzbccVar2));
            for (String str : (Set<String>) prefsMap.keySet()) {
                // The containment check and the insert share one lock, so concurrent callers
                // cannot register the same file twice.
                synchronized (this) {
                    if (!this.listeners.containsKey(str)) {
                        // "__default__" selects the app's default preferences; any other name
                        // opens that file in private mode.
                        SharedPreferences sharedPreferences = Objects.equals(str, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(str, 0);
                        PrefChangeListener listener = new PrefChangeListener(this, str);
                        this.listeners.put(str, listener);
                        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    }
                }
            }
            // Each call queues a new task, even when no new listener was added.
            PrefsSnapshotTask task = new PrefsSnapshotTask(prefsMap);
            synchronized (this) {
                this.pendingCallbacks.add(task);
            }
        }
    }
}
