package app.core

import android.content.Context
import com.dramerix.iptvverse.data.local.AppDatabase

/**
 * Supplies RecordingService's lazy dependencies by kind: 0 the download DAO, any other kind the
 * preferences store (download folder).
 */
class RecordingServiceDependency<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> AppDatabase.getDatabase(context).downloadDao()
        else -> PreferencesStore(context)
    } as T
}
