package app.core;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayoutHolder's three node setters, in the order the holder makes them: kind 2 attaches the node's
 * subcompositions state (made once per node) and hands it the holder's slot reuse policy, kind 0 sets its composition
 * context, kind 1 makes the node's measure policy from the measure block.
 */
public final class SubcomposeNodeSetter implements Function2<LayoutNode, Object, Unit> {
    public final int kind;
    public final SubcomposeLayoutHolder holder;

    public SubcomposeNodeSetter(SubcomposeLayoutHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(LayoutNode node, Object value) {
        switch (this.kind) {
            case 2:
                LayoutNodeSubcompositionsState state = node.getSubcompositionsState$ui_release();
                if (state == null) {
                    state = new LayoutNodeSubcompositionsState(node, this.holder.state);
                    node.setSubcompositionsState$ui_release(state);
                }
                this.holder.attachedState = state;
                state.makeSureStateIsConsistent();
                state.setSlotReusePolicy(this.holder.state);
                break;
            case 0:
                this.holder.requireAttached().setCompositionContext((CompositionContext) value);
                break;
            case 1:
                node.setMeasurePolicy(this.holder.requireAttached().createMeasurePolicy((Function2) value));
                break;
            default:
                throw new IllegalArgumentException("SubcomposeNodeSetter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
