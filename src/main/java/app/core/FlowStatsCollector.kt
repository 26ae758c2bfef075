/*
 * Collects the stats flow, copying pending, completed and total counts into three local holders on
 * every emission.
 */
package app.core

class FlowStatsCollector(private val viewModel: StatsViewModel) {
    suspend fun run() {
        val pending = FetchConfig(0)
        val completed = FetchConfig(0)
        val total = FetchConfig(0)

        viewModel.statsSource.flow().collect { stats ->
            pending.count = stats.pending
            completed.count = stats.completed
            total.count = stats.totalCount
        }
    }
}
