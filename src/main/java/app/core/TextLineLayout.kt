package app.core

import android.text.Layout

/**
 * A laid-out text: the platform layout with the line ends and horizontal positions read from it.
 */
interface TextLineLayout {
    val platformLayout: Layout

    fun lineEnd(line: Int): Int

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float
}
