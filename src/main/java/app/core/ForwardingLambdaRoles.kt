package app.core

import androidx.compose.ui.geometry.Rect

/** ForwardingLambda kind 2's target: whether a key passes. */
fun interface KeyFilter {
    fun accepts(key: Int): Boolean
}

/** ForwardingLambda kind 17's target: told of each change record. */
fun interface ChangeListener {
    fun onChanged(record: ChangeRecord)
}

/** A change handed to a [ChangeListener]; no file reads a member. */
interface ChangeRecord

/** ForwardingLambda kind 18's target: keeps the database it is handed. */
class AdsChecker {
    @JvmField var database: Database? = null
}

/** The database ForwardingLambda kind 18 hands on; no file reads a member. */
interface Database

/** An item of the list ForwardingLambda kind 23 makes keys for. */
class LazyEntry(@JvmField val contentType: EntryType, @JvmField val key: String)

/** A [LazyEntry]'s content type; the key uses its string form. */
interface EntryType


/** ForwardingLambda kind 8's target: drags the stepped index of [flow]. */
class DragController(@JvmField val flow: FlowUtil)

/** The configuration ForwardingLambda kind 19 hands to a [ConnectionManager]'s connect; no file reads a member. */
interface ConnectionConfig

/**
 * ForwardingLambda kind 21's node: keeps the bounds it is handed; when an update was pending, a current shape that
 * is no longer valid against the last one marks it dirty and invalidates it.
 */
abstract class GraphicsNode {
    @JvmField var pendingBounds: Bounds? = null
    @JvmField var pending = false
    @JvmField var dirty = false
    @JvmField var lastShape: Rect? = null

    abstract fun currentShape(): Rect?

    abstract fun isValid(shape: Rect, last: Rect?): Boolean

    abstract fun invalidate()
}

/** The bounds ForwardingLambda kind 21 hands a [GraphicsNode]; no file reads a member. */
interface Bounds
