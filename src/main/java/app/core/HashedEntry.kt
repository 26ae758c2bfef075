package app.core

/** A key with its hash and a count (BooleanMapper). */
data class HashedEntry(val key: Any?, val hash: Int, val count: Int?)
