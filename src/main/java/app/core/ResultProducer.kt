package app.core

// The producer ResultEmitter hands to PlayerViewModel.execute: it yields the value it was made with.
class ResultProducer(private val value: Any) {
    fun produce(): Any = value
}
