/*
 * Asks a classifier on its own scope for a suggested range in the given text. It then maps both
 * ends of that range through a LineMapper. The result is applied to RemoteState only if it differs
 * from the last selection and the text and mapper have not changed while the call was suspended.
 */
package app.core

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.withContext

/**
 * Requests a suggested range for [videoId] and applies it to [automatonRunner]
 * when it differs from [lastSelectionEnd] and the state still matches.
 */
suspend fun fetchDurationJob(
    audioManager: TextClassifierHelper,
    videoId: String,
    audioDirtyCount: TextRange,
    lastSelectionEnd: TextRange,
    automatonRunner: RemoteState,
    searchEndIndex: LineMapper,
) {
    // An empty text or a collapsed range (start equals end) skips classification and yields null,
    // so nothing is applied.
    val montagedPeriods = if (videoId.isNotEmpty() && !audioDirtyCount.collapsed) {
        withContext(audioManager.scope) {
            audioManager.classifyText(videoId, audioDirtyCount)
        }
    } else null

    montagedPeriods?.let {
        // Both ends are mapped separately; for example, a result of 3..7 that maps to 5..9 is
        // skipped if lastSelectionEnd is already 5..9.
        val mappedIndex = searchEndIndex.mapOffset(montagedPeriods.start)
        val mappedTimestamps = searchEndIndex.mapOffset(montagedPeriods.end)
        val transformedSelection = androidx.compose.ui.text.TextRange(mappedIndex, mappedTimestamps)

        if (transformedSelection != lastSelectionEnd) {
            val currentBestMatch = automatonRunner.state().input.text
            // The state may change during the suspension, so the text is compared by value and the
            // mapper by identity; a new mapper instance rejects the result even if it maps the
            // same way.
            if (currentBestMatch == videoId && searchEndIndex === automatonRunner.timeline) {
                automatonRunner.onRangeChanged(automatonRunner.state().input.copyRange(transformedSelection))
                // The range is recorded after onRangeChanged receives the copied input with the
                // new selection.
                automatonRunner.range = transformedSelection
            }
        }
    }
}
