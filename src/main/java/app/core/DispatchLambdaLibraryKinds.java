/*
 * Runs one of three callbacks chosen by the kind copied from a DispatchLambda, using the four
 * captures taken from the same owner. The constructor snapshots the kind and captures, and invoke
 * switches on the kind, casting the argument and captures to the types that kind expects. Kind 3
 * advances every entry of a vector against a frame time, kind 6 accumulates a delta and may call
 * a() on the object it is given, and kind 7 sets a flag and forwards an entry. Every handled kind
 * returns vt1.a, and any other kind throws.
 */
package app.core;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * DispatchLambda's kinds 3, 6 and 7, kept here verbatim (kinds 0, 1, 4 and 13 build in DispatchLambda): foundation's mouse-wheel scroll animation lambda (kind
 * 6: MouseWheelScrollingLogic.animateMouseWheelScroll$lambda$7, over the private dispatchMouseWheelScroll(NestedScrollScope,
 * float), which reads the private scrollingLogic, and the private static MouseWheelScrollableKt.isLowScrollingDelta), animation-core's InfiniteTransition frame lambda (kind 3, its internal
 * TransitionAnimationState fields), navigation's lambda calling
 * NavController's private addEntryToBackStack (kind 7); they stay
 * out of the build, and no DispatchLambda the app creates has one of these kinds.
 */
final class DispatchLambdaLibraryKinds {
    final int kind;
    final Object captureB;
    final Object captureC;
    final Object captureD;
    final Object captureE;

    /**
     * Copies the owner's kind and capture references once, so reassigning the owner's fields
     * afterwards does not reach this instance.
     */
    DispatchLambdaLibraryKinds(DispatchLambda owner) {
        this.kind = owner.kind;
        this.captureB = owner.captureB;
        this.captureC = owner.captureC;
        this.captureD = owner.captureD;
        this.captureE = owner.captureE;
    }

    /**
     * The argument's type depends on the kind: a boxed Long for 3, an fa for 6 and an lC0 for 7;
     * an argument of any other type fails with ClassCastException.
     */
    Object invoke(Object argument) {
        switch (this.kind) {
            case 3: {
                long longValue = (Long) argument;
                State state = (State) ((MutableState) this.captureB).getValue();
                // The frame time comes from the inner State when captureB holds one, and from the
                // argument itself otherwise.
                long frameTime = state != null ? ((Number) state.getValue()).longValue() : longValue;
                U90 snapshotState = (U90) this.captureC;
                long startTime = snapshotState.c;
                eY0 gestureState = (eY0) this.captureD;
                CoroutineScope coroutineScope = (CoroutineScope) this.captureE;
                MutableVector mutableVector = snapshotState.a;
                // The clock restarts when no start has been recorded (Long.MIN_VALUE) or when the
                // stored scale no longer equals lc0.I of the context. The start is set to the raw
                // argument, not frameTime, and every entry gets q set so that it re-bases its own
                // offset on the next pass.
                if (startTime == Long.MIN_VALUE || gestureState.a != lc0.I(coroutineScope.getCoroutineContext())) {
                    snapshotState.c = longValue;
                    Object[] content = mutableVector.content;
                    int size = mutableVector.getSize();
                    for (int i = 0; i < size; i++) {
                        ((R90) content[i]).q = true;
                    }
                    gestureState.a = lc0.I(coroutineScope.getCoroutineContext());
                }
                float scale = gestureState.a;
                // A scale of exactly zero skips timing: each entry's d takes e.c directly and q is
                // set again, so nothing is divided by zero.
                if (scale == 0.0f) {
                    Object[] content = mutableVector.content;
                    int size = mutableVector.getSize();
                    for (int i = 0; i < size; i++) {
                        R90 animationState = (R90) content[i];
                        Object second = animationState.e.c;
                        animationState.d.setValue(second);
                        animationState.q = true;
                    }
                } else {
                    // Play time is the elapsed frame time divided by the scale, truncated to long;
                    // for example, frameTime 1,000,000, start 400,000 and scale 2 give 300,000.
                    long playTime = (long) ((frameTime - snapshotState.c) / scale);
                    Object[] content = mutableVector.content;
                    int size = mutableVector.getSize();
                    // z stays true only if every entry ends the pass with f set; an empty vector
                    // leaves it true.
                    boolean z = true;
                    for (int i = 0; i < size; i++) {
                        R90 animationState = (R90) content[i];
                        if (!animationState.f) {
                            animationState.s.b.setValue(Boolean.FALSE);
                            // An entry with q pending records the current play time as its origin
                            // r, so its elapsed time restarts at 0; a later play time of 500,000
                            // against r 300,000 then gives 200,000.
                            if (animationState.q) {
                                animationState.q = false;
                                animationState.r = playTime;
                            }
                            long elapsed = playTime - animationState.r;
                            Object frameValue = animationState.e.f(elapsed);
                            animationState.d.setValue(frameValue);
                            // f is recomputed from the same elapsed value, so an entry that
                            // reports finished is skipped on later frames by the check above.
                            animationState.f = animationState.e.e(elapsed);
                        }
                        if (!animationState.f) {
                            z = false;
                        }
                    }
                    // d is true while at least one entry is unfinished.
                    snapshotState.d.setValue(Boolean.valueOf(!z));
                }
                return vt1.a;
            }
            case 6: {
                fa animation = (fa) argument;
                float floatValue = ((Number) animation.e.getValue()).floatValue();
                eY0 gestureState = (eY0) this.captureB;
                // f is the change since the last accumulated value; for example, a current value
                // of 30 with 25 already accumulated gives 5.
                float f = floatValue - gestureState.a;
                if (!yz0.a(f)) {
                    // When yz0.a is false for f and also false for f minus what UL.c returns, a()
                    // is called and the accumulator is left unchanged. When only the first test is
                    // false, f is added; when yz0.a(f) is true, nothing is added.
                    if (!yz0.a(f - ((UL) this.captureC).c((X41) this.captureD, f))) {
                        animation.a();
                        return vt1.a;
                    }
                    gestureState.a += f;
                }
                // Unless the branch above already returned, the J7 callback sees the accumulated
                // total, and a() is called when it returns true.
                if (((Boolean) ((J7) this.captureE).invoke(Float.valueOf(gestureState.a))).booleanValue()) {
                    animation.a();
                }
                return vt1.a;
            }
            case 7: {
                lC0 entry = (lC0) argument;
                lc0.u(entry, "it");
                ((dY0) this.captureB).a = true;
                ((sC0) this.captureC).a((AC0) this.captureD, (Bundle) this.captureE, entry, XR.a_3);
                return vt1.a;
            }
            default:
                // Only kinds 3, 6 and 7 are handled, so any other value copied from the owner ends
                // in this exception.
                throw new IllegalStateException("Unexpected kind " + this.kind);
        }
    }
}
