/*
 * Keeps one process-wide SharedPreferences object and two modifier helpers built with
 * FirebaseAuthHolder.modify. getSharedPreferences creates the preferences on its first call, under
 * a lock on SharedPreferences.class, through zzd.zza with a TaskCallable for the context. Later
 * calls return the cached object and ignore their context.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zzd;
import androidx.compose.ui.Modifier;

public abstract class PreferencesHelper {
    public static SharedPreferences preferences;

    public static final Modifier withStartPadding(Modifier $this$withStartPadding) {
        return FirebaseAuthHolder.modify($this$withStartPadding, new ComposableLambdas2(26));
    }

    public static final Modifier withEndPadding(Modifier $this$withEndPadding) {
        return FirebaseAuthHolder.modify($this$withEndPadding, new ComposableLambdas2(27));
    }

    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            if (preferences == null) {
                preferences = (SharedPreferences) zzd.zza(new TaskCallable(context, 5));
            }
            sharedPreferences = preferences;
        }
        return sharedPreferences;
    }
}
