/*
 * Holds a slot reuse policy, an optional attached subcomposition state and three
 * SubcomposeNodeSetter objects, each bound back to this holder with its own mode number.
 * requireAttached returns the attached state and throws IllegalArgumentException while
 * attachedState is null.
 */
package app.core;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class SubcomposeLayoutHolder {
    public LayoutNodeSubcompositionsState attachedState;
    public final SubcomposeSlotReusePolicy state;
    public final SubcomposeNodeSetter activeSlotFactory;
    public final SubcomposeNodeSetter reusableSlotFactory;
    public final SubcomposeNodeSetter pausedSlotFactory;

    public SubcomposeLayoutHolder(SubcomposeSlotReusePolicy ng1) {
        // The policy is stored before the setters are built, since each setter receives this
        // holder.
        this.state = ng1;
        this.activeSlotFactory = new SubcomposeNodeSetter(this, 2);
        this.reusableSlotFactory = new SubcomposeNodeSetter(this, 0);
        this.pausedSlotFactory = new SubcomposeNodeSetter(this, 1);
    }

    public final LayoutNodeSubcompositionsState requireAttached() {
        LayoutNodeSubcompositionsState attached = this.attachedState;
        if (attached != null) {
            return attached;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
