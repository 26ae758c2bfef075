package app.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/** The springs an enter/exit transition's size and scale animate with when it names none (TransitionLookup). */
object TransitionDefaults {
    @JvmField
    val defaultSizeSpec: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    @JvmField
    val defaultScaleSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
}
