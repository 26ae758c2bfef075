/*
 * Draws one row of a playback-speed list inside a lazy list item. The row shows a label such as
 * "1.5x" that fades to the primary color while focused, plus a check icon when the row's speed is
 * the current one. The row is selected by releasing the center or Enter key while focused, or by a
 * click. Either way onSelect receives the row's speed and then onSpeedChanged runs. Only the row
 * at index 0 attaches focusRequester, so the caller can move initial focus there.
 */
package app.core

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

class SpeedItemContent(
    private val currentSpeed: Float,
    private val focusRequester: FocusRequester,
    private val onSpeedChanged: () -> Unit,
    private val onSelect: (Float) -> Unit,
    private val context: Context,
    private val speeds: List<Float>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within speeds, or this throws IndexOutOfBoundsException.
        val speed = speeds[index]
        // Per-row focus flag that drives both the text color and the key guard.
        var focused by remember { mutableStateOf(false) }
        // Fades over 200 ms between primary and Unspecified, which leaves the Text on its default
        // color.
        val color by animateColorAsState(
            targetValue = if (focused) MaterialTheme.colorScheme.primary else Color.Unspecified,
            animationSpec = tween(200),
            label = "SpeedTextColor_$index"
        )
        // onFocusChanged sits before focusable so it observes that focus target's changes. Acting
        // only on KeyUp means one press selects once, and returning true consumes the key.
        val keyModifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                if (focused && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // The speed is selected before the change callback runs; the click path below
                    // uses the same order.
                    onSelect(speed)
                    onSpeedChanged()
                    true
                } else {
                    false
                }
            }
        // Only the first item takes the initial focus
        Row(
            modifier = (if (index == 0) keyModifier.focusRequester(focusRequester) else keyModifier)
                .focusable()
                .clickable {
                    onSelect(speed)
                    onSpeedChanged()
                }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses Float's string form, so 1.0f shows as "1.0x" and 1.5f as "1.5x".
            Text(text = "${speed}x", color = color)
            // Exact Float equality, so the check appears only when currentSpeed matches the list
            // entry exactly.
            if (currentSpeed == speed) {
                Icon(Icons.Default.Check, context.getString(R.string.player_selected), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
