/*
 * Builds the screens' enter and exit animations as static factories over Compose's
 * EnterExitTransition functions. The four fade factories fall back to one spring when given no
 * spec, while the slide factories pass their spec straight through. enter and fadeIn build the
 * same transition, as do exit and fadeOut.
 */
package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

/**
 * The screens' enter and exit transitions: fades from and to transparent, horizontal slides by an offset, and the
 * horizontal expand and shrink; a null spec (or none) is Compose's default spring.
 */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition enter(FiniteAnimationSpec spec, int defaults) {
        // The fallback spring has damping ratio 1, so it never overshoots, and stiffness 400; the
        // second argument 0f is the starting alpha.
        return EnterExitTransitionKt.fadeIn(spec != null ? spec : AnimationSpecKt.spring(1f, 400f, null), 0f);
    }

    public static ExitTransition exit(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut(spec != null ? spec : AnimationSpecKt.spring(1f, 400f, null), 0f);
    }

    public static EnterTransition enterWithOffset(FiniteAnimationSpec spec, Function1 offset) {
        // Compose calls offset with the content's full width in pixels; for example, offset
        // returning that width starts the content one width to the right.
        return EnterExitTransitionKt.slideInHorizontally(spec, offset);
    }

    public static ExitTransition exitWithOffset(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideOutHorizontally(spec, offset);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeIn(spec != null ? spec : AnimationSpecKt.spring(1f, 400f, null), 0f);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut(spec != null ? spec : AnimationSpecKt.spring(1f, 400f, null), 0f);
    }

    public static EnterTransition expandHorizontally() {
        // The expansion starts at width 0 anchored to the end edge with clipping on, so content
        // appears to grow out from the end side; shrinkHorizontally reverses this to width 0.
        return EnterExitTransitionKt.expandHorizontally(AnimationSpecKt.spring(1f, 400f, null), Alignment.Companion.getEnd(), true, width -> 0);
    }

    public static ExitTransition shrinkHorizontally() {
        return EnterExitTransitionKt.shrinkHorizontally(AnimationSpecKt.spring(1f, 400f, null), Alignment.Companion.getEnd(), true, width -> 0);
    }
}
