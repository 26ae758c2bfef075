/*
 * Java-callable wrappers that turn plain floats into Dp, then apply padding, offset or
 * aspect-ratio modifiers or build PaddingValues. The masked forms route each value through dp,
 * which tests one bit per argument in order. n, a and j read bits 1 and 2; p reads bits 1, 2, 4
 * and 8. The unmasked forms convert every value directly.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding, offset and aspect-ratio modifiers under the short name the callers use. A bit set in mask leaves that value at 0. */
object a_2 {
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /**
     * Unlike m, each axis can be zeroed by its bit. For example, mask 2 keeps horizontal and sets
     * vertical to 0.
     */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * For example, p(m, 8, 4, 8, 4, 5) has bits 1 and 4 set. It pads 0 start, 4 top, 0 end and 4
     * bottom.
     */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    @JvmStatic
    fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))

    /** offset(x, y). */
    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(dp(x, mask, 1), dp(y, mask, 2))

    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /**
     * Bits other than the one asked for have no effect, so a mask carrying bits for other
     * arguments still yields the passed value.
     */
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)
}
