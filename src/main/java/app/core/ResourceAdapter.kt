@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

// Kind 0 resolves a typeface and, for a non-final result, links it into the owner's tracked list.
// Any other kind binds the owner's query to the SQLite program and opens a cursor on it.
class ResourceAdapter(
    private val target: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The meaning of p1..p4 depends on kind, and a wrong argument type throws ClassCastException
     * at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // Kind 0 is compose-ui-text's paragraph typeface lambda (ResourceAdapterLibraryKinds); the app creates none.
            0 -> throw IllegalArgumentException("ResourceAdapter kind 0")
            else -> {
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val table = p3 as String
                val query = p4 as SQLiteQuery
                (target as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query))
                // The table string is used as the cursor's edit table.
                val cursor = SQLiteCursor(driver, table, query)
                return cursor
            }
        }
    }
}
