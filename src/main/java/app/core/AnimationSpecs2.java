package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AnimationSpecs2 {
    public static final ProgressChannel defaultSpec;
    public static final ProgressChannel loopSpec;
    public static final ProgressChannel boostSpec;

    static {
        CubicEasing easing = new CubicEasing(0.4f, 0.6f, 1.0f);
        defaultSpec = new ProgressChannel(120, EasingHolder.Linear, 2);
        boostSpec = new ProgressChannel(150, easing, 2);
        loopSpec = new ProgressChannel(120, easing, 2);
    }

    /**
     * Picks an animation spec from the listener type and animates to f as a Dp. A non-null
     * listenerInterface2 takes priority, and all its known types use defaultSpec.
     */
    public static final Object animateWithSpec(AnimatableValue animationState, float f, ListenerInterface listenerInterface, ListenerInterface listenerInterface2, SuspendLambda suspendLambda) {
        ProgressChannel spec = null;
        if (listenerInterface2 != null) {
            boolean z = listenerInterface2 instanceof LoopListener;
            ProgressChannel animationSpec = defaultSpec;
            if (z || (listenerInterface2 instanceof ConsentSettings)) {
                spec = animationSpec;
            } else if (listenerInterface2 instanceof SeekListener) {
                spec = animationSpec;
            } else if (listenerInterface2 instanceof BoostListener) {
                spec = animationSpec;
            }
        } else if (listenerInterface != null) {
            boolean z = listenerInterface instanceof LoopListener;
            ProgressChannel animationSpec2 = boostSpec;
            if (z || (listenerInterface instanceof ConsentSettings)) {
                spec = animationSpec2;
            } else if (listenerInterface instanceof SeekListener) {
                spec = loopSpec;
            } else if (listenerInterface instanceof BoostListener) {
                spec = animationSpec2;
            }
        }
        Object obj = UnitValue.INSTANCE;
        // With no matching spec, the value snaps to f with no animation.
        if (spec != null) {
            Object object = AnimatableValue.animateTo(animationState, new DpValue(f), spec, suspendLambda);
            // The suspension marker is returned unchanged, so the caller's coroutine resumes
            // later.
            if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object;
            }
        } else {
            Object object2 = animationState.snapTo(suspendLambda, new DpValue(f));
            if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object2;
            }
        }
        return obj;
    }
}
