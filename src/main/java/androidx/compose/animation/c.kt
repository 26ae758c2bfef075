package androidx.compose.animation

import androidx.compose.ui.unit.IntSize

/** compose-animation's InvalidSize under the short name its callers use: no size measured yet. */
object c {
    val a_3 = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
}
