package app.core

import android.text.Layout

object LineLookup {
    /**
     * The line of offset; an offset on a line break belongs to the line before it when upstream,
     * else to the line after it.
     */
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) return line
        if (lineStart == offset) return if (upstream) line - 1 else line
        return if (upstream) line else line + 1
    }
}
