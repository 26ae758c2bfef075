/*
 * Draws a full-screen EPG overlay: a header with the channel name and, when unlocked, a close
 * button, then either a placeholder for an empty list or a scrolling list of entries. The caller
 * owns the scroll state, the focus requester and the focused-item state. The list jumps to
 * currentIndex whenever that index changes. Focus moving onto a row writes that entry into
 * focusedItem. A click reports the entry and its position through onItemSelected.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

@Composable
fun EpgGridOverlayContent(
    programs: List<ChannelInfo>,
    currentIndex: Int,
    listState: androidx.compose.foundation.lazy.LazyListState,
    nowPlayingByChannel: Map<String, String>,
    channel: ChannelInfo?,
    isLocked: Boolean,
    onItemSelected: (ChannelInfo, Int) -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    focusedItem: MutableState<ChannelInfo?>
) {
    // Every row gets this fixed height, so all rows are the same size.
    val itemHeight = 40.dp

    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The header row puts the title at the start and the close button at the end, because
            // of SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the generic EPG title when no channel is given.
                Text(
                    text = channel?.name ?: stringResource(R.string.player_epg_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )

                // When locked, the close button is left out, so the caller's focusRequester is not
                // attached to anything in this overlay.
                if (!isLocked) {
                    // This local focus flag is kept across recompositions; it sets the icon tint
                    // and gates the Back handling.
                    val isFocused = remember { mutableStateOf(false) }
                    // The close button is both clicked and focused through the caller's
                    // focusRequester, so the caller can move focus straight to it.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .size(36.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused.value = it.isFocused }
                            .onKeyEvent { event ->
                                // Back closes the overlay while the close button has focus
                                if (event.type == KeyEventType.KeyUp && event.key == Key.Back && isFocused.value) {
                                    // Acts only on key-up, so a single Back press closes the
                                    // overlay once rather than on both down and up.
                                    onDismiss()
                                    // Returning true consumes the event, so Back does not also
                                    // reach outer handlers.
                                    true
                                } else {
                                    // Other keys, and Back while unfocused, pass through
                                    // unhandled.
                                    false
                                }
                            }
                            .focusable()
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = if (isFocused.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }

            // An empty list shows a centred icon and a no-data message instead of the list.
            if (programs.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Filled.EventBusy,
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                        )
                        Text(
                            text = stringResource(R.string.player_epg_no_data),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            } else {
                // Keyed on currentIndex, this runs again only when the index changes; for example,
                // index 5 brings row 5 to the top of the caller-owned listState.
                LaunchedEffect(currentIndex) { listState.scrollToItem(index = currentIndex) }

                // The list uses the caller's listState, so its scroll position is shared with the
                // caller and outlives this overlay's recompositions.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The index passed on to onItemSelected is the entry's position in programs.
                    itemsIndexed(programs) { index, program ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(itemHeight)
                                .onFocusChanged { if (it.isFocused) focusedItem.value = program }
                                .clickable { onItemSelected(program, index) }
                        ) {
                            // Each row shows the entry's toString() output as its only content.
                            Text(text = program.toString())
                        }
                    }
                }
            }
        }
    }
}
