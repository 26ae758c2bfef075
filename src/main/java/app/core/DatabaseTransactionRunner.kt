/*
 * Runs suspend blocks inside a transaction on the factory's database and runs single prepared
 * statements. runBlock maps the transaction type to a deferred, immediate or exclusive begin, runs
 * the block, marks success and always ends the transaction. The overloads that take a continuation
 * start the suspend versions directly with the caller's continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DatabaseTransactionRunner(private val database: SqlStatementFactory) : SuspendingBlockRunner, DatabaseHolder {
    override suspend fun runBlock(type: TransactionType, block: suspend (ObjectHolder) -> Any?): Any? =
        runInTransaction(type, block)

    /**
     * The prepared statement is closed by use even when the block throws.
     */
    override suspend fun useConnection(sql: String, block: (AutoCloseable) -> Any?): Any? =
        database.prepare(sql).use { block(it) }

    override fun getDatabase() = database

    // SuspendingBlockRunner's Java form of runBlock and runSuspend: the caller hands in its continuation.
    @Suppress("UNCHECKED_CAST")
    override fun runBlock(scope: RunnerScope, block: Function2<*, *, *>, continuation: SuspendLambda): Any? =
        suspend { runBlock(scope as TransactionType, block as suspend (ObjectHolder) -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    override fun runSuspend(continuation: SuspendLambda): Any? =
        suspend { runSuspend() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Returns whether the database currently reports being inside a transaction.
     */
    override suspend fun runSuspend(): Any? {
        return database.db.inTransaction()
    }

    suspend fun runInTransaction(type: TransactionType, block: suspend (ObjectHolder) -> Any?): Any? {
        val db = database.db
        db.inTransaction()
        // Ordinal 0 is deferred, 1 immediate, 2 exclusive; any other type throws before a
        // transaction begins.
        when (type.ordinal) {
            0 -> db.beginDeferredTransaction()
            1 -> db.beginImmediateTransaction()
            2 -> db.beginExclusiveTransaction()
            else -> throw AppException2(0)
        }
        // Success is marked only when the block returns normally, so a throwing block ends its
        // transaction without being marked successful.
        return try {
            // The block receives an ObjectHolder built with this runner and 1.
            val result = block(ObjectHolder(this, 1))
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
