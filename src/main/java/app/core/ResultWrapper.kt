/*
 * Copies the preferences into a new mutable copy, lets the delegate edit that copy, and returns
 * it.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences as ReadResult

class ResultWrapper(private val delegate: suspend (ReadResult) -> Unit) {
    suspend fun wrap(obj: ReadResult): ReadResult {
        val res = obj.toMutablePreferences()
        delegate(res)
        return res
    }

}
