package app.core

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

