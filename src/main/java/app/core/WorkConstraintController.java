/*
 * For one WorkManager constraint, chosen by type, decides whether a WorkSpec asks for it and
 * whether a tracked value leaves it unmet. Type 0 is charging, 1 is battery not low, 2 is a
 * connected network, 3 is an unmetered network, and any other value is storage not low. The
 * tracker goes to the base class, and getLimit returns the per-type limit.
 */
package app.core;

import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintController extends BaseConstraintController {
    // Selects which constraint this controller checks.
    public final int type;
    public final int limit;

    /**
     * Types 2 and 3 get limit 7, type 4 gets 9, and every other type, 0 and 1 included, gets 6.
     */
    public WorkConstraintController(ConstraintTracker tracker, int i) {
        super(tracker);
        Checks.checkNotNull(tracker, "tracker");
        this.type = i;
        switch (i) {
            case 2:
                this.limit = 7;
                break;
            case 3:
                this.limit = 7;
                break;
            case 4:
                this.limit = 9;
                break;
            default:
                this.limit = 6;
                break;
        }
    }

    /**
     * Battery variant that fixes type 1 and limit 5; the int constructor would give type 1 a limit
     * of 6.
     */
    public WorkConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        Checks.checkNotNull(tracker, "tracker");
        this.type = 1;
        this.limit = 5;
    }

    @Override // app.core.BaseConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        Checks.checkNotNull(workSpec, "workSpec");
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                // Only CONNECTED matches, so a spec that needs any other network type, UNMETERED
                // included, returns false here.
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // A temporarily unmetered network counts as well, but only on API level 30 and above.
                return networkType == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED;
            }
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override // app.core.BaseConstraintController
    public final int getLimit() {
        return this.limit;
    }

    /**
     * Returns true when the value shows the constraint is not met. Types 2 and 3 expect a
     * NetworkState and all other types a Boolean; any other kind of object throws
     * ClassCastException.
     */
    @Override // app.core.BaseConstraintController
    public final boolean isSatisfiedBy(Object obj) {
        switch (this.type) {
            case 2: {
                NetworkState state = (NetworkState) obj;
                Checks.checkNotNull(state, "value");
                // Example: any disconnected network returns true, and so does a connected network
                // that is not validated.
                return !state.isConnected() || !state.isValidated();
            }
            case 3: {
                NetworkState state = (NetworkState) obj;
                Checks.checkNotNull(state, "value");
                // Example: a connected metered network returns true; a connected unmetered one
                // returns false.
                return !state.isConnected() || state.isMetered();
            }
            default:
                // True when the tracked flag is false; a null value throws NullPointerException
                // when unboxed.
                return !((Boolean) obj).booleanValue();
        }
    }
}
