package app.core

/** A decoder of the given kind (SharedConfig keeps kind 23). */
class StringDecoder(@JvmField val kind: Int)
