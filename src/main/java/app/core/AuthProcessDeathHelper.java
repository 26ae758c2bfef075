/*
 * Clears the preferences file that records authentication process-death state for an activity,
 * using the shared ProcessDeathStore. Constructing the singleton also makes sure a ServiceLocator
 * instance exists.
 */
package app.core;

public final class AuthProcessDeathHelper {
    public static final AuthProcessDeathHelper instance = new AuthProcessDeathHelper();
    public final ProcessDeathStore helper;

    public AuthProcessDeathHelper() {
        ProcessDeathStore processDeathStore = ProcessDeathStore.instance;
        // The locator is created only when none exists yet, so it is not replaced once set.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = new ServiceLocator(9);
        }

        this.helper = processDeathStore;
    }

    public final void clearProcessDeathState(androidx.fragment.app.FragmentActivity activity) {
        ProcessDeathStore store = this.helper;
        // getClass here only forces a NullPointerException if the store is null.
        store.getClass();
        // Mode 0 is the private mode; the file is opened by this fixed name and passed on to be
        // cleared.
        ProcessDeathStore.clearPreferences(activity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
