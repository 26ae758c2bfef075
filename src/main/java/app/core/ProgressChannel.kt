package app.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

/** The size animation's spec (SizeAnimationNode). */
typealias ProgressChannel = FiniteAnimationSpec<IntSize>
