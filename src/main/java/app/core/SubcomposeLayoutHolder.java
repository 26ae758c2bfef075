package app.core;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class SubcomposeLayoutHolder {
    public LayoutNodeSubcompositionsState attachedState;
    public final SubcomposeSlotReusePolicy state;
    public final Jg1 activeSlotFactory;
    public final Jg1 reusableSlotFactory;
    public final Jg1 pausedSlotFactory;

    public SubcomposeLayoutHolder(SubcomposeSlotReusePolicy ng1) {
        this.state = ng1;
        this.activeSlotFactory = new Jg1(this, 2);
        this.reusableSlotFactory = new Jg1(this, 0);
        this.pausedSlotFactory = new Jg1(this, 1);
    }

    public final LayoutNodeSubcompositionsState requireAttached() {
        LayoutNodeSubcompositionsState attached = this.attachedState;
        if (attached != null) {
            return attached;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
