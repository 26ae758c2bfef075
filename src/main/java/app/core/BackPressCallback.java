/*
 * Base for back-navigation callbacks. Subclasses must implement onBackPressed, while the cancel,
 * start and progress hooks do nothing by default. Each instance holds an enabled flag set at
 * construction and a list of Cancellable handles, and cancelAll cancels every handle in that list.
 */
package app.core;

import androidx.activity.Cancellable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackPressCallback implements BackCallback {
    public Function0 enabledChangedCallback;
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;

    public BackPressCallback(boolean z) {
        this.enabled = z;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public void onBackCancelled() {
    }

    public abstract void onBackPressed();

    public void onBackEvent(BackEventCompat backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onBackEventChanged(BackEventCompat backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public final void cancelAll() {
        // The loop walks a snapshot of the copy-on-write list, so a handle that removes itself
        // while cancelling does not disturb the iteration.
        Iterator it = this.cancellables.iterator();
        while (it.hasNext()) {
            ((Cancellable) it.next()).cancel();
        }
    }
}
