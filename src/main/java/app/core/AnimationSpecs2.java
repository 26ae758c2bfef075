/*
 * Picks a tween spec from the current interaction state and animates an Animatable to a target, or
 * snaps straight to the target when no spec applies. The static block builds the three shared
 * specs once, and animateWithSpec reads them. It returns the coroutine suspension marker when the
 * animation or snap suspends, and Unit otherwise.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

public abstract class AnimationSpecs2 {
    public static final TweenSpec defaultSpec;
    public static final TweenSpec loopSpec;
    public static final TweenSpec boostSpec;

    static {
        // Cubic Bezier with control points (0.4, 0) and (0.6, 1), shared by boostSpec and
        // loopSpec; defaultSpec uses linear easing instead.
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // Arguments are duration in milliseconds and delay: 120 ms linear, 150 ms eased and 120 ms
        // eased, all with no delay.
        defaultSpec = new TweenSpec(120, 0, EasingKt.getLinearEasing());
        boostSpec = new TweenSpec(150, 0, easing);
        loopSpec = new TweenSpec(120, 0, easing);
    }

    public static final Object animateWithSpec(Animatable animationState, float f, Interaction listenerInterface, Interaction listenerInterface2, SuspendLambda suspendLambda) {
        TweenSpec spec = null;
        // The second interaction takes precedence: when it is non-null the first is ignored, and
        // press, drag start, hover enter and focus all map to defaultSpec; any other type leaves
        // spec null and forces a snap.
        if (listenerInterface2 != null) {
            boolean z = listenerInterface2 instanceof PressInteraction.Press;
            TweenSpec animationSpec = defaultSpec;
            if (z || (listenerInterface2 instanceof DragInteraction.Start)) {
                spec = animationSpec;
            } else if (listenerInterface2 instanceof HoverInteraction.Enter) {
                spec = animationSpec;
            } else if (listenerInterface2 instanceof FocusInteraction.Focus) {
                spec = animationSpec;
            }
        } else if (listenerInterface != null) {
            boolean z = listenerInterface instanceof PressInteraction.Press;
            TweenSpec animationSpec2 = boostSpec;
            if (z || (listenerInterface instanceof DragInteraction.Start)) {
                spec = animationSpec2;
            } else if (listenerInterface instanceof HoverInteraction.Enter) {
                spec = loopSpec;
            } else if (listenerInterface instanceof FocusInteraction.Focus) {
                spec = animationSpec2;
            }
        }
        Object obj = UnitValue.INSTANCE;
        if (spec != null) {
            // Passing the current velocity lets an interrupted animation carry on from its present
            // speed instead of starting from rest.
            Object object = animationState.animateTo(new DpValue(f), spec, animationState.getVelocity(), null, suspendLambda);
            // The suspension marker goes back up so the caller's coroutine resumes later; the
            // fallthrough returns Unit.
            if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object;
            }
        } else {
            Object object2 = animationState.snapTo(new DpValue(f), suspendLambda);
            if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object2;
            }
        }
        return obj;
    }
}
