package app.core

/** Persists entries (PersistCoroutine). */
fun interface EntryStore {
    fun persist(entry: StoredEntry)
}

/** An entry an EntryStore persists. */
class StoredEntry
