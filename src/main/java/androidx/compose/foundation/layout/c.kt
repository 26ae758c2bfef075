package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers under the short name the callers use; each hands on to the size API of this package. */
object c {
    /** fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** defaultMinSize(minWidth, minHeight); a bit set in mask leaves that side unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
        )

    /** heightIn(min, max); a bit set in mask leaves that bound unspecified. */
    @JvmStatic
    fun j(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight); a bit set in mask leaves that bound unspecified. */
    @JvmStatic
    fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.requiredSizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )
}
