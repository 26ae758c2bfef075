/*
 * Loads a channel's guide programs around now from Room in a read-only query and stores them in
 * holder as EpgEntry items.
 */
package app.core

import androidx.room.util.performSuspending
import com.dramerix.iptvverse.data.local.EpgProgram

internal suspend fun loadEpgWindow(
    holder: ResultHolder,
    repo: PlayerViewModel,
    channelId: String,
    channelKey: String,
    channelTitle: String,
) {
    val now = System.currentTimeMillis()
    val dao = repo.database.epgDao()
    // programs from one hour before now up to four hours ahead
    val programs = performSuspending(
        block = ProgramQuery(
            channelId,
            channelKey,
            now - 3600000L,
            now + 14400000L,
        ),
        db = dao.db,
        isReadOnly = true,
        inTransaction = false,
    ) as Iterable<*>
    // Programs ending at or before now are dropped, so holder never receives one that has already
    // ended.
    holder.value = programs
        .filter { (it as EpgProgram).endTimeEpoch > now }
        .map {
            val program = it as EpgProgram
            // The id joins channel title, program title and start time, so "A", "B" and start 5
            // give "A-B-5".
            EpgEntry(
                "$channelTitle-${program.title}-${program.startTimeEpoch}",
                program.startTimeEpoch,
                program.endTimeEpoch,
                program.title,
                program.description,
            )
        }
}
