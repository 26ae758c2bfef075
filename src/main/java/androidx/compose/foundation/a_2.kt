/*
 * Static wrappers that let Java callers apply background, focusable, clickable and
 * combinedClickable modifiers to a given Modifier. A set mask bit forces one argument to a fixed
 * value before the call: true for enabled, null for a label or interaction source. In the
 * five-argument clickable form, bits 4 and 8 are the ones read, and interactionSource and
 * indication always pass through. The click wrappers wrap each Function0 in a Kotlin lambda that
 * drops its return value. A null onLongClick gives combinedClickable no long-click handler at all.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background, focusable and click modifiers under the short name the callers use; a bit set in mask takes that argument's default. */
object a_2 {
    /**
     * color carries the packed bits of a Color. Reading the Long as a ULong keeps every bit, so
     * values with the top bit set are still passed through unchanged.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Bit 1 forces enabled to true and bit 2 forces the interaction source to null. For example,
     * mask 3 gives focusable(true, null) whatever was passed.
     */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
        modifier.focusable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else interactionSource)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick). */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = { onClick.invoke() },
    )

    /** clickable(enabled, onClickLabel, onClick). */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )

    /** combinedClickable(enabled, onLongClick, onClick). */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.combinedClickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onLongClick = if (onLongClick == null) null else ({ onLongClick.invoke() }),
            onClick = { onClick.invoke() },
        )
}
