package app.core

import kotlinx.coroutines.flow.Flow

/** Exposes the source of the pending/completed/total counts FlowStatsCollector reads. */
class StatsViewModel(val statsSource: Source) {
    fun interface Source {
        fun flow(): Flow<Stats>
    }

    data class Stats(val pending: Int, val completed: Int, val totalCount: Int)
}
