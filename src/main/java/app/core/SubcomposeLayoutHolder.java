package app.core;

import app.core.Ig0;
import app.core.Jg1;
import app.core.Ng1;

public final class SubcomposeLayoutHolder {
    public Ig0 attachedState;
    public final Ng1 state;
    public final Jg1 activeSlotFactory;
    public final Jg1 reusableSlotFactory;
    public final Jg1 pausedSlotFactory;

    public SubcomposeLayoutHolder(Ng1 ng1) {
        this.state = ng1;
        this.activeSlotFactory = new Jg1(this, 2);
        this.reusableSlotFactory = new Jg1(this, 0);
        this.pausedSlotFactory = new Jg1(this, 1);
    }

    public final Ig0 requireAttached() {
        Ig0 attached = this.attachedState;
        if (attached != null) {
            return attached;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
