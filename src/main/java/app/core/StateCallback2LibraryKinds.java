/*
 * Applies one scroll delta to a FlowUtil owner and returns the input, or only the part consumed
 * when clamped. The remainder left after rounding carries over in owner.fraction, and the whole
 * part is clamped against the owner's maxOffset and minOffset. The position snapshot and the
 * anchor are shifted together: when both shift, the snapshot is refreshed and done is set;
 * otherwise the delta, divided by the item count, is added to a float state and the scroll
 * callback is notified.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

/**
 * StateCallback2's kind 0, kept here verbatim: foundation's PagerState scroll lambda (scrollableState$lambda$1, the
 * private performScroll), over PagerState's private accumulator, previousPassDelta, isLastScrollForwardState,
 * isLastScrollBackwardState, pagerLayoutInfoState, approachLayoutInfo, placementScopeInvalidator, scrollPosition and
 * remeasurement (FlowUtil here is PagerState). It stays out of the build; StateCallback2 runs kind 0 through the
 * public PagerState.dispatchRawDelta, which calls that lambda.
 */
final class StateCallback2LibraryKinds {
    final int variant;
    final FlowUtil target;

    StateCallback2LibraryKinds(FlowUtil owner, int kind) {
        this.variant = kind;
        this.target = owner;
    }

    Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                Float f = (Float) input;
                float fFloatValue = f.floatValue();
                FlowUtil owner = this.target;
                // Throws NullPointerException here when target is null, before any state changes.
                owner.getClass();
                long startPos = ArrowIcons.offsetOf(owner);
                // Carries the sub-unit remainder: with fraction 0.3 and input 1.4 the sum is 1.7,
                // and if that rounds to 2, fraction becomes -0.3 for the next call.
                float deltaFloat = owner.fraction + fFloatValue;
                long deltaWhole = CoroutineIntrinsics.roundToLong(deltaFloat);
                owner.fraction = deltaFloat - ((float) deltaWhole);
                // Inputs under 0.0001 in magnitude skip every update below except the carried
                // fraction, and are returned as given.
                if (!(Math.abs(fFloatValue) < 0.0001f)) {
                    long limit = BorderUtil.clamp(startPos + deltaWhole, owner.maxOffset, owner.minOffset);
                    // didClamp decides the return value: a clamped move reports only the part
                    // used.
                    boolean didClamp = (startPos + deltaWhole) != limit;
                    long delta = limit - startPos;
                    owner.lastDelta = (float) delta;
                    // A zero move leaves both direction flags as they were.
                    if (delta != 0) {
                        owner.isForward.setValue(Boolean.valueOf((float) delta > 0.0f));
                        owner.isBackward.setValue(Boolean.valueOf(((float) delta) < 0.0f));
                    }
                    // Position and anchor move opposite to the delta; a null from either
                    // scrolledBy drops to the fallback branch below.
                    ScrollPositionImpl refreshSnapshot = ((ScrollPositionImpl) owner.positionState.getValue()).scrolledBy(-((int) delta));
                    if (refreshSnapshot != null) {
                        ScrollPositionImpl anchor = owner.anchor;
                        if (anchor != null) {
                            ScrollPositionImpl update = anchor.scrolledBy(-((int) delta));
                            if (update != null) {
                                owner.anchor = update;
                            } else {
                                refreshSnapshot = null;
                            }
                        }
                    }
                    if (refreshSnapshot != null) {
                        owner.refreshSnapshot(refreshSnapshot, owner.kind, true);
                        owner.done.setValue(Unit.INSTANCE);
                    } else {
                        FloatStateRef floatStateRef = owner.floatRef;
                        FlowUtil flowUtil = (FlowUtil) floatStateRef.flow;
                        float itemShare;
                        // With no items the share is 0, so nothing is added instead of dividing by
                        // zero.
                        if (flowUtil.itemCount() != 0) {
                            itemShare = (float) ((int) delta) / flowUtil.itemCount();
                        } else {
                            itemShare = 0.0f;
                        }
                        MutableFloatState floatState = (MutableFloatState) floatStateRef.state;
                        floatState.setFloatValue(floatState.getFloatValue() + itemShare);
                        Callback value = (Callback) owner.callbackState.getValue();
                        if (value != null) {
                            ((CallbackImpl) value).notifyScrollChanged();
                        }
                    }
                    return Float.valueOf(didClamp ? (float) delta : fFloatValue);
                }
                return f;
            default:
                return null;
        }
    }
}
