/*
 * Fills a lazy list with one item per entry in speeds; one SpeedItemContent, built once with the
 * screen's state, draws each row from its index.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Body of the playback speed list: one SpeedItemContent row per speed.
 */
class SpeedListContent(
    currentSpeed: Float,
    focusRequester: FocusRequester,
    onSpeedChanged: () -> Unit,
    onSelect: (Float) -> Unit,
    context: Context,
    private val speeds: List<Float>
) : (LazyListScope) -> Unit {
    private val item = SpeedItemContent(currentSpeed, focusRequester, onSpeedChanged, onSelect, context, speeds)

    override fun invoke(scope: LazyListScope) {
        // An empty speeds list adds no items.
        scope.items(speeds.size) { index -> item(this, index) }
    }
}
