/*
 * A measure policy that runs a subcomposition block under the given constraints. It picks either
 * the main scope or the post-lookahead scope of the shared SubcomposeState. The result is wrapped
 * together with the index the chosen scope reached during the block.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasurePolicy extends MeasurePolicyBase {
    public final Function2 block;
    public final SubcomposeState node;

    public LayoutMeasurePolicy(SubcomposeState state, Function2 block, String str) {
        super(str);
        this.node = state;
        this.block = block;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, List list, long j) {
        SubcomposeState state = this.node;
        LayoutDirectionKind layoutDirection = measureScope.getLayoutDirection();
        SubcomposeScope scope = state.scope;
        // Layout direction, density and font scale are copied into the shared scope before the
        // block runs, so the block measures with this pass's values.
        scope.layoutDirection = layoutDirection;
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 block = this.block;
        // The main scope serves lookahead passes, and any pass when the root has no lookahead
        // root. Each path resets its own counter to 0 and reads it back after the block.
        if (lookingAhead || state.root.lookaheadRoot == null) {
            state.currentIndex = 0;
            MeasureOutcome result = (MeasureOutcome) block.invoke(scope, new PackedConstraints(j));
            return new TrackedMeasureOutcome(result, state, state.currentIndex, result, 1);
        }
        state.currentPostLookaheadIndex = 0;
        MeasureOutcome postLookaheadResult = (MeasureOutcome) block.invoke(state.postLookaheadScope, new PackedConstraints(j));
        return new TrackedMeasureOutcome(postLookaheadResult, state, state.currentPostLookaheadIndex, postLookaheadResult, 0);
    }
}
