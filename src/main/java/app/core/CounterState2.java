package app.core;

/**
 * The observable a RefCountedSwitch counts itself in: count is the number of active switches, and
 * the hooks run when it leaves or returns to zero. notifying is set while those hooks run.
 */
public class CounterState2 {
    public int count;
    public boolean notifying;
    public Object value;

    public void onBecameActive() {
    }

    public void onBecameInactive() {
    }

    /** Hands the held value to the switch's observer, turning off a switch that is no longer eligible. */
    public void dispatch(RefCountedSwitch target) {
        if (!target.active) {
            return;
        }
        if (!target.getEligible()) {
            target.setActive(false);
            return;
        }
        target.scope.onValue(value);
    }
}
