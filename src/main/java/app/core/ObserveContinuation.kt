package app.core

import androidx.room.RoomDatabase as ConnectionManager
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

suspend fun observeContinuation(
    targetInstance: ConnectionManager,
    continuation: (Any?) -> Unit,
    callIds: Boolean,
    option: Boolean
): Any? {
    // Room's internalPerform: a connection read-only when callIds, in a transaction when option; Room's public
    // performSuspending runs the same. Whatever the block returns is passed back unchanged.
    return performSuspending(targetInstance, callIds, option, continuation as (SQLiteConnection) -> Any?)
}
