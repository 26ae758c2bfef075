package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * A scale change of an enter/exit transition, animated with animationSpec (the default when null).
 */
public class ScaleChange {
    public FiniteAnimationSpec animationSpec;
}
