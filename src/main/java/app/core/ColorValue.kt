package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/**
 * Colour values as packed longs under the names the callers use (each the Color it is set to), and
 * the Color operations they call on packed longs. It also holds the unset position and index that
 * a clock with nothing known reports.
 */
object ColorValue {
    private fun packed(color: Color): Long = color.value.toLong()

    @JvmField val Black: Long = packed(Color.Black)
    @JvmField val BLACK: Long = Black
    @JvmField val black: Long = Black
    @JvmField val DEFAULT: Long = Black
    @JvmField val defaultFill: Long = Black
    @JvmField val defaultColor: Long = Black
    @JvmField val fillColor: Long = Black
    @JvmField val overlay: Long = Black
    @JvmField val OVERLAY_TINT: Long = Black
    @JvmField val b: Long = packed(Color.Black)
    @JvmField val dimmed: Long = packed(Color.Gray)
    @JvmField val d: Long = packed(Color.White)
    @JvmField val White: Long = packed(Color.White)
    @JvmField val WHITE: Long = White
    @JvmField val white: Long = White
    @JvmField val baseColor: Long = White
    @JvmField val textDefault: Long = White
    @JvmField val Default: Long = White
    @JvmField val divider: Long = White
    @JvmField val tabContent: Long = White
    @JvmField val TAB_FOREGROUND: Long = White
    @JvmField val red: Long = packed(Color.Red)
    @JvmField val green: Long = packed(Color.Green)
    @JvmField val blue: Long = packed(Color.Blue)
    @JvmField val h: Long = packed(Color.Transparent)
    @JvmField val Transparent: Long = packed(Color.Transparent)
    @JvmField val TRANSPARENT: Long = Transparent
    @JvmField val transparent: Long = Transparent
    @JvmField val tabBackground: Long = Transparent
    @JvmField val tabContainer: Long = Transparent
    @JvmField val defaultContainer: Long = Transparent
    @JvmField val TAB_BACKGROUND: Long = Transparent
    @JvmField val Unspecified: Long = packed(Color.Unspecified)
    @JvmField val UNSPECIFIED: Long = Unspecified
    @JvmField val unspecified: Long = Unspecified

    /** Color's stability marker, read by hashCode methods before they hash. */
    @JvmField val token: Int = 0
    @JvmField val initMarker: Int = 0

    @JvmField val UNSET_INDEX: Int = -1
    @JvmField val UNSET_POSITION: Long = androidx.media3.common.C.TIME_UNSET

    /** A packed colour boxed as a Color, as a Function1 or a composition local hands it on. */
    @JvmStatic fun box(packed: Long): Any = Color(packed.toULong())

    /** The packed value of a boxed Color (as a State<Color> hands it out). */
    @JvmStatic fun value(color: Any?): Long = (color as Color).value.toLong()

    /** A SolidColor brush of the packed colour. */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = packed(Color(color.toULong()).copy(alpha = alpha))
    @JvmStatic fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    @JvmStatic fun c(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = areEqual(a, b)
    @JvmStatic fun equalColors(a: Long, b: Long): Boolean = areEqual(a, b)
    @JvmStatic fun sameColor(a: Long, b: Long): Boolean = areEqual(a, b)

    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    @JvmStatic fun format(color: Long): String = describe(color)
}
