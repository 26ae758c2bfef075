package app.core

/**
 * A database connection that runs blocks (DatabaseTransactionRunner): inside a transaction of the given type, or
 * with a statement prepared from SQL.
 */
interface DatabaseHolder {
    suspend fun runBlock(type: TransactionType, block: suspend (ObjectHolder) -> Any?): Any?

    suspend fun useConnection(sql: String, block: (AutoCloseable) -> Any?): Any?

    fun getDatabase(): SqlStatementFactory

    /** Whether a transaction is open. */
    suspend fun runSuspend(): Any?
}
