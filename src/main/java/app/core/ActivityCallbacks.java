/*
 * When an activity is created, checks it is non-null, forces ReportFragment's class to initialize
 * and injects its lifecycle-reporting fragment into that activity if it has none.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ReportFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reading the static field makes sure its class is initialized.
        ReportFragment.Companion unused = ReportFragment.Companion;
        ReportFragment.injectIfNeededIn(activity);
    }
}
