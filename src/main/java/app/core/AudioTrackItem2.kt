/*
 * Renders the "default" row at the top of an audio-track list and lets the user choose the default
 * track by D-pad center or by click. Both paths call playerHolder.selectDefaultAudioTrack and then
 * onTrackSelected. Focus is tracked locally and drives a text color that animates between the
 * theme primary and white. A check icon marks the row when no entry in tracks is selected.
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

class AudioTrackItem2(
    val focusRequester: FocusRequester,
    val onTrackSelected: () -> Unit,
    val playerHolder: VideoPlayerViewModel,
    val context: Context,
    val tracks: List<AudioTrackItem>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Set by onFocusChanged and read by both the key handler and the color animation, so the
        // center key only acts while this row holds focus.
        var focused by remember { mutableStateOf(false) }
        // The label string only names the animation for tooling; the 200 ms tween runs each time
        // focus flips.
        val textColor by animateColorAsState(
            if (focused) MaterialTheme.colorScheme.primary else Color.White, tween(200), "DefaultAudioTextColor")
        Row(
            Modifier.fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .onKeyEvent { event ->
                    if (focused && event.type == KeyEventType.KeyUp && event.key == Key.DirectionCenter) {
                        // The selection is applied before onTrackSelected runs, the same order the
                        // click path uses.
                        playerHolder.selectDefaultAudioTrack()
                        onTrackSelected()
                        true
                    } else {
                        false
                    }
                }
                .focusRequester(focusRequester)
                .focusable()
                .clickable {
                    playerHolder.selectDefaultAudioTrack()
                    onTrackSelected()
                }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(context.getString(R.string.player_default), color = textColor)

            val list = tracks
            // none is true for an empty list, so the row also shows as selected when there are no
            // tracks. If every track has isSelected false, the check icon appears.
            val isDefaultSelected = list.none { it.isSelected }

            if (isDefaultSelected) {
                Icon(imageVector = Icons.Default.Check, contentDescription = context.getString(R.string.player_selected), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
