package app.core

// A length of time in nanoseconds, as BinaryLambda kind 2 hands it to its consumer.
class Duration(@JvmField val nanoseconds: Long)
