/*
 * Holds one Android Context in a final field and rejects a null context when the holder is built.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }
}
