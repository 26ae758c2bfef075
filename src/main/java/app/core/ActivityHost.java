package app.core;

import android.app.Activity;

/*
 * Summary: the activity ActionRunnable acts on (androidx.activity's ComponentActivity role): kind 0
 * invalidates its options menu, the other kinds run the platform's own back press, bypassing any
 * back dispatcher a subclass puts in front of it.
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
}
