package app.core

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * EPG programmes (table epg_programs). Its callers run their statements (QueryAction 4,
 * ResultHandler2 11, ProgramQuery) on db themselves.
 */
@Dao
interface EpgDao {
    val db: RoomDatabase
}
