/*
 * Tracks whether one participant is active and moves a shared counter by one on each real
 * transition. onBecameActive fires when the count leaves zero, and onBecameInactive fires when it
 * returns to zero. Subclasses decide eligibility. A participant that has just become active is
 * passed to counter.dispatch.
 */
package app.core;

public abstract class RefCountedSwitch {
    public final CounterState2 counter;
    public int registrationIndex;
    public final ValueObserver scope;
    public boolean active = false;

    public RefCountedSwitch(CounterState2 counter, ValueObserver observer) {
        this.counter = counter;
        this.registrationIndex = -1;
        this.scope = observer;
    }

    public abstract boolean getEligible();

    public boolean handleSwitchEvent(androidx.lifecycle.LifecycleOwner event) {
        return false;
    }

    public final void setActive(boolean z) {
        if (z != this.active) {
            this.active = z;
            int i = z ? 1 : -1;
            CounterState2 counterState2 = this.counter;
            int i2 = counterState2.count;
            // i2 still holds the count from before this change, so the loop below can compare
            // against it.
            counterState2.count = i + i2;
            // Only the outermost call runs the loop. A nested setActive made from a callback only
            // adjusts count, and the running loop picks that up on its next round. For example,
            // count 0 to 1 fires onBecameActive; if that callback drops the count back to 0, the
            // next round fires onBecameInactive.
            if (!counterState2.notifying) {
                counterState2.notifying = true;
                // Keep notifying until the count stops changing during callbacks.
                while (true) {
                    try {
                        int i3 = counterState2.count;
                        if (i2 != i3) {
                            boolean z2 = i2 > 0 && i3 == 0;
                            boolean z3 = i2 == 0 && i3 > 0;
                            i2 = i3;
                            if (z3) {
                                counterState2.onBecameActive();
                            } else if (z2) {
                                counterState2.onBecameInactive();
                            }
                        } else {
                            counterState2.notifying = false;
                            break;
                        }
                    } catch (Throwable th) {
                        // The flag is cleared before rethrowing, so later calls can run the loop
                        // again.
                        counterState2.notifying = false;
                        throw th;
                    }
                }
            }
            if (this.active) {
                counterState2.dispatch(this);
            }
        }
    }

    public void reset() {
    }
}
