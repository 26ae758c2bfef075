package app.core

import androidx.compose.ui.unit.Dp

// Short name the callers use for Compose's Dp helpers on a raw width: a compares two, b prints one.
class jP private constructor() {
    companion object {
        @JvmStatic
        fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

        @JvmStatic
        fun b(value: Float): String = Dp(value).toString()
    }
}
