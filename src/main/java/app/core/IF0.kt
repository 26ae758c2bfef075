package app.core

import androidx.compose.ui.geometry.Offset

/** A position boxed as its packed long [a] (x in the high 32 bits, y in the low), as the drag start hands it on. */
class IF0(offset: Offset) {
    @JvmField val a: Long = offset.packedValue
}
