/*
 * Runs one of two actions on an ActivityHost, chosen by kind at construction: kind 0 invalidates
 * the menu, and any other kind calls ActivityHost.access$onBackPressed$s1027565324 with the host.
 * That second path swallows one IllegalStateException and one NullPointerException, each
 * recognised only by its exact message text, and rethrows every other exception.
 */
package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActivityHost activity;

    public ActionRunnable(ActivityHost activityHost, int i) {
        this.kind = i;
        this.activity = activityHost;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.invalidateMenu();
                break;
            default:
                ActivityHost activityHost = this.activity;
                try {
                    ActivityHost.access$onBackPressed$s1027565324(activityHost);
                } catch (IllegalStateException e) {
                    // The message has to match character for character; any other
                    // IllegalStateException, or this one with different wording, still propagates
                    // to the caller.
                    if (!EqualityChecks.isEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!EqualityChecks.isEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
        }
    }
}
