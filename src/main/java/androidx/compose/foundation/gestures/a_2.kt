@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.gestures

import androidx.compose.ui.MotionDurationScale

/** Foundation's scroll motion-duration scale (a fling's coroutine context), under the short name its callers use. */
object a_2 {
    @JvmField
    val c: MotionDurationScale = DefaultScrollMotionDurationScale
}
