package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavBackStackEntry;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;



import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PreconditionsKt;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * ForwardingLambda's other kinds, moved aside verbatim. Library lambdas: LazyListState's drag consumer (0: its private
 * scrollToBeConsumed and internal applyMeasureResult), Compose's MovableContentState.a (4), Recomposer.a/g (15, 16),
 * kotlinx-serialization's ObjectSerializer.a (7), PolymorphicSerializer.b (14) (private synthetic lambdas over private
 * members), navigation's back-stack
 * restore (6), the window insets effect (10: WindowInsetsControllerCompat's private impl), ScrollState's consumer (20:
 * its private accumulator and _maxValueState). 2, 3, 5, 8, 9, 13, 17-19, 21-28 and the default (the Snapshot*StateImpl setters) are back in ForwardingLambda. Nothing creates any of them.
 */
final class ForwardingLambdaLibraryKinds {
    final int kind;
    final Object target;

    ForwardingLambdaLibraryKinds(ForwardingLambda owner) {
        this.kind = owner.kind;
        this.target = owner.target;
    }

    Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The incoming delta is negated here and negated back on return. The result is the
                // part of the delta that was consumed, in the caller's sign.
                float distance = -((Float) arg).floatValue();
                LazyListState listState = (LazyListState) this.target;
                // If the list cannot move that way, nothing is consumed and 0 is returned.
                if ((distance < 0.0f && !listState.canScrollForward()) || (distance > 0.0f && !listState.canScrollBackward())) {
                    distance = 0.0f;
                } else {
                    // Pending scroll is expected to be under half a pixel when a drag step starts.
                    // A larger leftover only logs a warning, and the new distance is added to it.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        PreconditionsKt.warn("entered drag with non-zero pending scroll");
                    }
                    listState.scrollStarted = true;
                    float pending = listState.pendingScroll + distance;
                    listState.pendingScroll = pending;
                    // Only whole pixels are applied; anything within half a pixel stays pending
                    // for the next call. Example: 0.3 pending plus 0.4 gives 0.7, which rounds to
                    // 1 pixel.
                    if (Math.abs(pending) > 0.5f) {
                        float preScroll = listState.pendingScroll;
                        int round = Math.round(preScroll);
                        // Tries to shift the current layout by the rounded amount without
                        // remeasuring. A null result means that shortcut is not possible.
                        ScrollStep scrolled = ((ScrollStep) listState.layoutInfoState.getValue()).shiftedBy(round, !listState.lookaheadPassed);
                        if (scrolled != null) {
                            ScrollStep approach = listState.approachInfo;
                            if (approach != null) {
                                // The approach info must shift as well. If it cannot, the shortcut
                                // is dropped for both, so the two infos never disagree.
                                ScrollStep scrolledApproach = approach.shiftedBy(round, true);
                                if (scrolledApproach != null) {
                                    listState.approachInfo = scrolledApproach;
                                } else {
                                    scrolled = null;
                                }
                            }
                        }
                        if (scrolled != null) {
                            listState.applyLayoutInfo(scrolled, listState.lookaheadPassed, true);
                            listState.invalidationState.setValue(Unit.INSTANCE);
                            // The amount reported is preScroll minus whatever is still pending
                            // after the shift.
                            listState.notifyScroll(preScroll - listState.pendingScroll, scrolled);
                        } else {
                            // Fallback: ask for a remeasure and report against the current info.
                            CallbackImpl callbackImpl = listState.remeasureCallback;
                            if (callbackImpl != null) {
                                callbackImpl.trigger();
                            }
                            listState.notifyScroll(preScroll - listState.pendingScroll, listState.currentInfo());
                        }
                    }
                    // Whatever is still pending beyond half a pixel was not consumed. It is taken
                    // off the result and cleared. Example: distance -10 with -4 left gives -6, so
                    // 6 is returned.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        distance -= listState.pendingScroll;
                        listState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-distance);
            case 4:
                return MovableContentState.a((MovableContentState) this.target, (MovableContentStateReference) arg);
            case 6:
                NavBackStackEntry navBackEntry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(navBackEntry, "backStackEntry");
                NavDestination navDestination = navBackEntry.getDestination();
                if (navDestination == null) {
                    navDestination = null;
                }
                if (navDestination != null) {
                    SavedStateHolder savedState = navBackEntry.savedState;
                    savedState.getState();
                    NavGraphHolder navGraphHolder = (NavGraphHolder) this.target;
                    NavDestination find = navGraphHolder.find(navDestination);
                    // There is no match in the graph, so null is returned.
                    if (find == null) {
                        return null;
                    }
                    // The same destination keeps the original entry. Otherwise it navigates to the
                    // found destination, carrying over the saved state.
                    if (find.equals(navDestination)) {
                        return navBackEntry;
                    }
                    return navGraphHolder.getNavigator().navigate(find, find.copyWith(savedState.getState()));
                }
                return null;
            case 7:
                return ObjectSerializer.a((ObjectSerializer) this.target, (ClassSerialDescriptorBuilder) arg);
            case 10:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                Window window = (Window) this.target;
                View decorView = window.getDecorView();
                InsetsController insetsController = new InsetsController(window, decorView);
                InsetsControllerImpl impl = insetsController.impl;
                impl.hide(519);
                impl.applyBehavior();
                // The returned handle keeps the same controller, so disposal of the effect acts on
                // it.
                return new DisposableHandle2(insetsController, 12);
            case 14:
                return PolymorphicSerializer.b((PolymorphicSerializer) this.target, (ClassSerialDescriptorBuilder) arg);
            case 15:
                return Recomposer.a((ControlledComposition) this.target, arg);
            case 16:
                return Recomposer.g((Recomposer) this.target, (Throwable) arg);
            case 20:
                float scrollDelta = ((Float) arg).floatValue();
                IntStateHolder intStateHolder = (IntStateHolder) this.target;
                // The remainder carries fractions left over from earlier calls, so small deltas
                // add up. Example: int 10, delta 0.4, remainder 0.3, max 20: desired 10.7, round
                // 1, int 11, remainder -0.3.
                float desired = intStateHolder.intState.getIntValue() + scrollDelta + intStateHolder.remainder;
                float clamp = BorderUtil.clamp(desired, 0.0f, intStateHolder.maxState.getIntValue());
                boolean inBounds = desired == clamp;
                MutableIntState mutableIntState = intStateHolder.intState;
                float delta = clamp - mutableIntState.getIntValue();
                int rounded = Math.round(delta);
                mutableIntState.setIntValue(mutableIntState.getIntValue() + rounded);
                intStateHolder.remainder = delta - rounded;
                // In bounds, the full requested delta counts as consumed. When clamped, only the
                // distance actually moved is reported.
                if (!inBounds) {
                    scrollDelta = delta;
                }
                return Float.valueOf(scrollDelta);
            default:
                throw new IllegalArgumentException("ForwardingLambda kind " + this.kind);
        }
    }
}
