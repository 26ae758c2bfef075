/*
 * Moves a fling or snap animation forward one frame at a time. Each call gets the AnimationScope
 * for one frame and turns its value into a delta against the position held in the shared FloatBox.
 * That delta is passed on through the ScrollScope. The constructor's last argument picks the
 * branch in invoke and never changes. FloatBox.value is the position already passed on: each delta
 * is measured from it, and each branch writes the new position back after using it.
 */
package app.core;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.animation.core.AnimationScope;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step of a snapping fling, run on each frame of the animation's AnimationScope.
 * Case 0 forwards raw progress until it reaches the target. The default case clamps progress and
 * dismisses the entry when the spec falls behind.
 */
public final class AnimationLambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 runs the first branch, and any other value runs the second.
     */
    public final int switching_field;
    public final ScrollScope animation;
    public final Function1 callback;
    public final float target;
    /**
     * Read before each update so that the delta covers only this frame's movement; writing it
     * first would make the delta zero.
     */
    public final FloatBox state;

    public AnimationLambda(float f, FloatBox floatBox, ScrollScope floatAnimationSpec, Function1 function1, int i) {
        this.switching_field = i;
        this.target = f;
        this.state = floatBox;
        this.animation = floatAnimationSpec;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0: {
                AnimationScope dismissibleEntry = (AnimationScope) obj;
                float absProgress = Math.abs(((Number) dismissibleEntry.getValue()).floatValue());
                float target = this.target;
                float absTarget = Math.abs(target);
                FloatBox floatBox = this.state;
                ScrollScope floatAnimationSpec = this.animation;
                Function1 consumer = this.callback;
                // Example: state 10, value 25, target 40 gives 25 < 40, so a delta of 15 is passed
                // on and state becomes 25. A later value past 40 goes through clampToTarget, the
                // remainder is passed on, and the animation is cancelled.
                if (absProgress >= absTarget) {
                    float clamped = AnimationUtils2.clampToTarget(((Number) dismissibleEntry.getValue()).floatValue(), target);
                    AnimationUtils2.invokeSafely(dismissibleEntry, floatAnimationSpec, consumer, clamped - floatBox.value);
                    dismissibleEntry.cancelAnimation();
                    floatBox.value = clamped;
                } else {
                    AnimationUtils2.invokeSafely(dismissibleEntry, floatAnimationSpec, consumer, ((Number) dismissibleEntry.getValue()).floatValue() - floatBox.value);
                    floatBox.value = ((Number) dismissibleEntry.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScrollScope floatAnimationSpec = this.animation;
                AnimationScope dismissibleEntry = (AnimationScope) obj;
                float clamped = AnimationUtils2.clampToTarget(((Number) dismissibleEntry.getValue()).floatValue(), this.target);
                FloatBox floatBox = this.state;
                float delta = clamped - floatBox.value;
                float consumed;
                // scrollBy returns the part of the delta actually used. A CancellationException
                // counts as nothing used and stops the animation.
                try {
                    consumed = floatAnimationSpec.scrollBy(delta);
                } catch (CancellationException e) {
                    dismissibleEntry.cancelAnimation();
                    consumed = 0.0f;
                }
                this.callback.invoke(Float.valueOf(consumed));
                // Stops when more than half a unit of the delta went unused, or when clampToTarget
                // changed the value. Example: delta 10 with 6 consumed leaves 4, which is more
                // than 0.5, so the animation is cancelled.
                if (Math.abs(delta - consumed) > 0.5f || clamped != ((Number) dismissibleEntry.getValue()).floatValue()) {
                    dismissibleEntry.cancelAnimation();
                }
                // Adds only what was consumed, so the next frame's delta also includes whatever
                // this frame's scroll left unused.
                floatBox.value += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
