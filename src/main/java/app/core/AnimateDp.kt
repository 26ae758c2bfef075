/*
 * Exposes animateDpAsState to Java by taking the target as a plain Float and converting it to Dp;
 * the label becomes "DpAnimation" when the caller's default mask asks for the default.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState(targetValue.dp, animationSpec, label) for Java callers. */
object AnimateDp {
    @Composable @JvmStatic
    fun animate(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String = "DpAnimation"): State<Dp> =
        animateDpAsState(targetValue.dp, animationSpec, label)
}
