package app.core

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.concurrent.atomic.AtomicInteger

/** A count shared between threads, starting at [initial] (RetryPolicy's acquisition count). */
class AtomicCounter(initial: Int) {
    val value = AtomicInteger(initial)

    /** The application context ContextProvider2 hands out (kind 0: its package name; else the event store). */
    @JvmField var context: Any? = null

    companion object {
        /** A collection item's accessibility info (row, row span, column, column span, selected). */
        @JvmStatic
        fun obtain(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): AccessibilityNodeInfoCompat.CollectionItemInfoCompat =
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
    }
}
