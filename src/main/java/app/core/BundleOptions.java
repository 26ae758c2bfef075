package app.core;

import android.app.ActivityOptions;

/** The options a text classification's remote action is sent with: its pending intent may start an activity. */
final class BundleOptions {
    private BundleOptions() {
    }

    static ActivityOptions makeOptions(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
