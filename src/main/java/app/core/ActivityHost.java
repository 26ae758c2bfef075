package app.core;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

/*
 * Summary: the activity ActionRunnable acts on (androidx.activity's ComponentActivity role): kind 0
 * invalidates its options menu, the other kinds run the platform's own back press, bypassing any
 * back dispatcher a subclass puts in front of it. MultiTask kind 13 hands the window's back-invoked dispatcher to a
 * holder's dispatcher.
 */
public abstract class ActivityHost extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    public static void access$onBackPressed$s1027565324(ActivityHost host) {
        host.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }

    public static void _access$addObserverForBackInvoker(ActivityHost host, BackCallbackHolder holder) {
        host.addObserverForBackInvoker(holder.dispatcher);
    }

    /** Back gestures (API 33 and up) reach the dispatcher through this window's OnBackInvokedDispatcher. */
    private void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
        dispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
    }
}
