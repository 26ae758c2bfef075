package app.core;

import androidx.compose.runtime.CompositionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Applies an update to a node, with kind choosing which one. Kind 0 stores the composition
 * context, 1 sets the measure policy, and anything else attaches the subcomposition state.
 */
public final class ComposeNodeUpdater extends Lambda implements Function2 {
    public final int kind;
    public final SubcomposeLayoutHolder owner;

    public ComposeNodeUpdater(SubcomposeLayoutHolder subcomposeLayoutHolder, int i) {
        super(2);
        this.kind = i;
        this.owner = subcomposeLayoutHolder;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiNode node = (UiNode) obj;
                CompositionContext compositionContext = (CompositionContext) obj2;
                SubcomposeState requireAttached = this.owner.requireAttached();
                requireAttached.compositionContext = compositionContext;
                return Unit.INSTANCE;
            case 1:
                UiNode node2 = (UiNode) obj;
                Function2 content = (Function2) obj2;
                SubcomposeState requireAttached2 = this.owner.requireAttached();
                // Builds a new policy from the attached state's current slot scope together with
                // the given content.
                node2.setMeasurePolicy(new SubcomposeMeasurePolicy(requireAttached2, content, requireAttached2.slotScope));
                return Unit.INSTANCE;
            default:
                UiNode node3 = (UiNode) obj;
                SubcomposeLayoutHolder subcomposeLayoutHolder = (SubcomposeLayoutHolder) obj2;
                SubcomposeState state = node3.subcompositionState;
                SubcomposeLayoutHolder subcomposeLayoutHolder2 = this.owner;
                // Reuses state already on the node, so its slots survive. New state is created
                // only on first use and is kept on the node.
                if (state == null) {
                    state = new SubcomposeState(node3, subcomposeLayoutHolder2.state);
                    node3.subcompositionState = state;
                }
                // Attached before the calls below, which go through requireAttached.
                subcomposeLayoutHolder2.attachedState = state;
                subcomposeLayoutHolder2.requireAttached().refresh();
                SubcomposeState requireAttached3 = subcomposeLayoutHolder2.requireAttached();
                SlotPolicy currentPolicy = requireAttached3.policy;
                SlotPolicy newPolicy = subcomposeLayoutHolder2.state;
                // When the policy has changed, slots are trimmed under the new policy and a
                // remeasure is requested. When it is unchanged, nothing is redone.
                if (currentPolicy != newPolicy) {
                    requireAttached3.policy = newPolicy;
                    requireAttached3.trimSlots(false);
                    UiNode.requestRemeasure(requireAttached3.root, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
