/*
 * Records once, when the class loads, whether the device runs API level 34 or higher.
 */
package app.core;

import android.os.Build;

public abstract class AndroidFlags {
    public static final boolean isApi34;

    static {
        isApi34 = Build.VERSION.SDK_INT >= 34;
    }
}
