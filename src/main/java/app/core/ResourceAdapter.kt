package app.core

import app.core.Dh1
import app.core.O00
import app.core.P00
import app.core.R00
import app.core.Sq1
import app.core.c8
import app.core.q00
import app.core.r00
import app.core.v20
import app.core.zs1
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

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
            0 -> {
                val source = p1 as q00
                val variant = p2 as R00
                val si = (p3 as O00).a
                val wi = (p4 as P00).a
                val host = target as c8
                val res = (host.e as r00).b(source, variant, si, wi)
                val typeface: Typeface = when (res) {
                    is zs1 -> res.a as Typeface
                    else -> {
                        // The old head is handed to Sq1 before host.t is replaced, so earlier
                        // entries stay linked behind the new one.
                        val tracker = Sq1(res, host.t)
                        host.t = tracker
                        tracker.d as Typeface
                    }
                }
                return typeface
            }

            else -> {
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val table = p3 as String
                val query = p4 as SQLiteQuery
                (target as Dh1).j(v20(query))
                // The table string is used as the cursor's edit table.
                val cursor = SQLiteCursor(driver, table, query)
                return cursor
            }
        }
    }
}
