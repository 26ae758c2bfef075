package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * A size change of an enter/exit transition, animated with animationSpec (the default when null).
 */
public class SizeChange {
    public FiniteAnimationSpec animationSpec;
}
