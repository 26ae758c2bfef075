package app.core

/** How a transaction begins (DatabaseTransactionRunner), in this order. */
enum class TransactionType : RunnerScope {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE,
}
