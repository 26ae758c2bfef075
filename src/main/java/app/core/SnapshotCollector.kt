/*
 * Watches the source through snapshotFlow and maps each value with mapLatest, which cancels an
 * unfinished mapping when a newer value arrives. The results are collected back into the source.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

class SnapshotCollector(private val source: SourceState) {

    suspend fun collectSource() {

        val flow = snapshotFlow(StateReader(source, 5))
            .mapLatest(SourceMapper(source, null))

        flow.collect(SourceCollector(source))

    }

}
