package app.core

/** A source that yields a value for a load scope (UnitDataSource always yields Absent). */
interface DataSource {
    fun get(loadScope: LoadScope): Any?
}

/** The scope a DataSource loads in. */
class LoadScope

/** The value a source yields when it has none. */
object Absent
