/*
 * Supplies three node-update callbacks for a subcompose layout, chosen by kind; each takes a
 * LayoutNode and a second value and returns Unit. Kind 0 hands a CompositionContext to the
 * holder's attached subcompositions state. Kind 1 installs a measure policy that this state builds
 * from a content lambda. Any other kind attaches the state itself. Only this attaching branch
 * assigns owner.attachedState, and the other two read that state back through requireAttached.
 */
package app.core;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeNodeUpdater extends Lambda implements Function2 {
    /**
     * Set at construction and never changed, so one instance always runs the same branch of
     * invoke.
     */
    public final int kind;
    /**
     * The holder whose attached state every branch reads or writes.
     */
    public final SubcomposeLayoutHolder owner;

    public ComposeNodeUpdater(SubcomposeLayoutHolder subcomposeLayoutHolder, int i) {
        super(2);
        this.kind = i;
        this.owner = subcomposeLayoutHolder;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutNode node = (LayoutNode) obj;
                CompositionContext compositionContext = (CompositionContext) obj2;
                LayoutNodeSubcompositionsState requireAttached = this.owner.requireAttached();
                requireAttached.setCompositionContext(compositionContext);
                return Unit.INSTANCE;
            case 1:
                LayoutNode node2 = (LayoutNode) obj;
                Function2 content = (Function2) obj2;
                LayoutNodeSubcompositionsState requireAttached2 = this.owner.requireAttached();
                node2.setMeasurePolicy(requireAttached2.createMeasurePolicy(content));
                return Unit.INSTANCE;
            default:
                LayoutNode node3 = (LayoutNode) obj;
                SubcomposeLayoutHolder subcomposeLayoutHolder = (SubcomposeLayoutHolder) obj2;
                // A node that already has a subcompositions state keeps it. A node without one
                // gets a new state, built with the holder's state as its slot reuse policy and
                // stored on the node so the next call finds it.
                LayoutNodeSubcompositionsState state = node3.getSubcompositionsState$ui_release();
                SubcomposeLayoutHolder subcomposeLayoutHolder2 = this.owner;
                if (state == null) {
                    state = new LayoutNodeSubcompositionsState(node3, subcomposeLayoutHolder2.state);
                    node3.setSubcompositionsState$ui_release(state);
                }
                subcomposeLayoutHolder2.attachedState = state;
                // The attached state is checked for consistency right after the assignment, before
                // the reuse policy is compared.
                subcomposeLayoutHolder2.requireAttached().makeSureStateIsConsistent();
                LayoutNodeSubcompositionsState requireAttached3 = subcomposeLayoutHolder2.requireAttached();
                SubcomposeSlotReusePolicy currentPolicy = requireAttached3.getSlotReusePolicy();
                SubcomposeSlotReusePolicy newPolicy = subcomposeLayoutHolder2.state;
                // The comparison is by reference, so an equal but distinct policy object is still
                // set.
                if (currentPolicy != newPolicy) {
                    // The library's setter marks the active slots reusable under the new policy
                    // and requests the root's remeasure.
                    requireAttached3.setSlotReusePolicy(newPolicy);
                }
                return Unit.INSTANCE;
        }
    }
}
