package app.core;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reading the static field makes sure its class is initialized.
        int unused = LifecycleHooks.version;
        // This runs for every created activity; the bundle is not used.
        Tracker.attach(activity);
    }
}
