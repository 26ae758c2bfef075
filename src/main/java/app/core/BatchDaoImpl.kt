/*
 * Gives EpgDao access to a Room database and a replacing insert adapter.
 */
package app.core

import androidx.room.RoomDatabase

/**
 * Room-style implementation of EpgDao.
 */
class BatchDaoImpl(override val db: RoomDatabase) : EpgDao {
    @JvmField
    val insertAdapter = ReplacingInsertAdapter(1)
}
