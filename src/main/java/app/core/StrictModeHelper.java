/*
 * Exposes permitUnsafeIntentLaunch as a static call on a VmPolicy builder the caller supplies, and
 * returns that builder.
 */
package app.core;

import android.os.StrictMode;

public abstract class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
