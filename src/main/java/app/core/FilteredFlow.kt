package app.core

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A work's statuses without the nulls WorkManager gives before the work is known (kind 1, WorkStatusCollector).
class FilteredFlow(private val source: Flow<WorkInfo?>, private val kind: Int) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) {
        source.collect { if (it != null) collector.emit(it) }
    }
}
