/*
 * Each programme's start and end times map linearly from the window onto the row's width, clipped
 * to its edges, and get a full-height filled rectangle with a 1 px outline. The clock is
 * currentTimeMs when it holds a Long, else the system time. Picking wins over airing: the picked
 * block gets the selected colour at full alpha, and an airing one gets it at half alpha.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws one guide row's programmes across the window [windowStartMs, windowEndMs): one block each, the airing one
// and the picked one (focused row) in their own colours, each outlined.
class ChannelBackgroundDrawer(
    private val programmeColor: Long,
    private val messagesByChannel: Map<*, *>,
    private val item: ChannelInfo,
    private val expanded: Boolean,
    private val channelFraction: Float,
    private val windowStartMs: Long,
    private val borderColor: Long,
    private val selectedColor: Long,
    private val windowEndMs: Long,
    private val focused: Boolean,
    private val currentTimeMs: MutableState<Any?>,
    private val selectedMessageId: MutableState<Any?>,
    private val selectedMessage: MutableState<Any?>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val span = (windowEndMs - windowStartMs).toFloat()
        // A zero or negative window draws nothing, which also keeps span from being a zero
        // divisor.
        if (span <= 0f) return
        val width = scope.size.width
        val height = scope.size.height
        val now = currentTimeMs.value as? Long ?: System.currentTimeMillis()
        for (entry in (messagesByChannel[item.id] as? List<*>).orEmpty()) {
            val programme = entry as? EpgEntry ?: continue
            // Example: with a window of 0 to 3 600 000 ms over 600 px, a programme from 900 000 to
            // 1 800 000 ms spans x 150 to 300.
            val left = ((programme.startTime - windowStartMs) / span * width).coerceIn(0f, width)
            val right = ((programme.endTime - windowStartMs) / span * width).coerceIn(0f, width)
            // A programme wholly outside the window clips to zero width and is skipped.
            if (right <= left) continue
            val picked = focused && expanded && selectedMessageId.value == programme.id
            val airing = now >= programme.startTime && now < programme.endTime
            val fill = when {
                picked -> Color(selectedColor.toULong())
                airing -> Color(selectedColor.toULong()).copy(alpha = 0.5f)
                else -> Color(programmeColor.toULong())
            }
            scope.drawRect(fill, Offset(left, 0f), Size(right - left, height))
            scope.drawRect(Color(borderColor.toULong()), Offset(left, 0f), Size(right - left, height), style = Stroke(1f))
        }
    }
}
