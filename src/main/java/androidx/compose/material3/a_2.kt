@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3

import androidx.compose.material3.tokens.SwitchTokens

/**
 * The switch's sizes in dp under the short names its thumb node reads: the thumb's diameter checked (a_3) and
 * unchecked (b_2), the switch's width (c_2) and height (d), and the thumb's padding in the track (e).
 */
object a_2 {
    @JvmField val a_3: Float = SwitchTokens.SelectedHandleWidth.value

    @JvmField val b_2: Float = SwitchTokens.UnselectedHandleWidth.value

    @JvmField val c_2: Float = SwitchTokens.TrackWidth.value

    @JvmField val d: Float = SwitchTokens.TrackHeight.value

    @JvmField val e: Float = (d - a_3) / 2f
}
