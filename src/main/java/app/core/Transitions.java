package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/** The screens' enter and exit transitions: fades from and to transparent, and horizontal slides by an offset. */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition enter(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    public static ExitTransition exit(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }

    public static EnterTransition enterWithOffset(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideInHorizontally(spec, offset);
    }

    public static ExitTransition exitWithOffset(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideOutHorizontally(spec, offset);
    }
}
