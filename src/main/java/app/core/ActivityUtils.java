package app.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * An effect's disposer over an activity (kind 12: when the effect leaves, the activity gets back
 * the orientation it had before; unspecified when it had none).
 */
public final class ActivityUtils implements DisposableEffectResult {
    public final int kind;
    public final Activity activity;
    public final Integer previousOrientation;

    public ActivityUtils(int kind, Activity activity, Integer previousOrientation) {
        this.kind = kind;
        this.activity = activity;
        this.previousOrientation = previousOrientation;
    }

    @Override
    public void dispose() {
        if (activity != null) {
            activity.setRequestedOrientation(previousOrientation != null ? previousOrientation : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
