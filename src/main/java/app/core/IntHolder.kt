package app.core

// A mutable int shared between a collector and the coroutine that made it (ActivityPurchaseCollector's last state).
class IntHolder(@JvmField var value: Int)
