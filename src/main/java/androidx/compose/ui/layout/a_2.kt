package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** onGloballyPositioned under the short name its callers use. */
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
