package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object PlayerComposables {

    /**
     * Draws one guide row. A tap passes the program to onKeyEvent. A long press or the options
     * button opens a dialog whose confirm button passes it to onLongPress, and only for future
     * programs or past ones on a catch-up channel.
     */
    @Composable
    fun drawCleanEpgItem(
        channelInfo: ChannelInfo?,
        program: ComposableContent,
        isCurrentProgram: Boolean,
        isSelected: Boolean,
        focusRequester: FocusRequester,
        onClick: () -> Unit,
        onKeyEvent: (ComposableContent) -> Unit,
        onLongPress: (ComposableContent) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Dialog visibility is kept per row, so each row opens and dismisses its own dialog.
        var showContextMenu by remember { mutableStateOf(false) }
        // Set by onFocusChanged, which sits before focusable() in the chain so it sees this row's
        // own focus target. It drives the background, the start-time colour, the title colour and
        // the icon tint.
        var isFocused by remember { mutableStateOf(false) }
        // Read once for the life of this row, so past and future status is not re-evaluated while
        // the row stays composed.
        val currentTime = remember { System.currentTimeMillis() }

        val startTime = program.startTime
        val endTime = program.endTime
        // Both comparisons are strict. A program with startTime <= now <= endTime is neither past
        // nor future, and it gets no actions.
        val isPast = endTime < currentTime
        val isFuture = startTime > currentTime
        // Past programs only offer actions when the channel has catch-up
        val isLiveNow = isPast && channelInfo?.hasCatchup == true

        // Background based on state
        val backgroundColor = when {
            // Focus is checked before selection, and selection before the current program. A row
            // that is both focused and current uses the 0.15 alpha primary tint.
            isFocused -> MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
            isSelected -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.12f)
            isCurrentProgram -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.10f)
            else -> Color.Transparent
        }

        // Options dialog
        if (showContextMenu) {
            // The same dialog serves catch-up and upcoming programs. The caller tells them apart
            // from the ComposableContent passed to onLongPress.
            AlertDialog(
                onDismissRequest = { showContextMenu = false },
                confirmButton = {
                    TextButton(onClick = {
                        onLongPress(program)
                        showContextMenu = false
                    }) {
                        // Only future programs reach here as "Get Notification". Anything else
                        // that shows this dialog is a past program on a catch-up channel.
                        Text(if (isFuture) "Get Notification" else "Watch")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showContextMenu = false }) {
                        Text("Cancel")
                    }
                },
                title = { Text(program.title) },
                text = { Text("Choose an action") }
            )
        }

        // Main EPG item
        Box(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp)
                .animateContentSize(animationSpec = tween(durationMillis = 200))
                .background(color = backgroundColor)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused }
                .focusable()
                .combinedClickable(
                    onLongClick = {
                        if (isLiveNow || isFuture) showContextMenu = true
                    },
                    onClick = { onKeyEvent(program) }
                )
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Time column
                    Column(
                        modifier = Modifier.width(80.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Start time
                        Text(
                            text = CoroutineUtil.formatTime(startTime),
                            color = when {
                                // The start time stays in the primary colour while any highlight
                                // state applies. The end time always stays muted.
                                isFocused || isSelected || isCurrentProgram -> MaterialTheme.colorScheme.primary
                                else -> MaterialTheme.colorScheme.onSurface
                            },
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // End time
                        Text(
                            text = CoroutineUtil.formatTime(endTime),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // Vertical separator
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(48.dp)
                            .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    )

                    // Content column
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Program title with live indicator
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The red dot follows the caller's isCurrentProgram flag, not the
                            // clock check above.
                            if (isCurrentProgram) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(Color(0xFFFF0000), CircleShape)
                                )
                            }

                            // Program title
                            Text(
                                text = program.title,
                                color = when {
                                    // Focus is checked first, so a focused past program loses its
                                    // 0.5 alpha dimming and stays readable.
                                    isFocused -> MaterialTheme.colorScheme.onSurface
                                    isPast -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                                    else -> MaterialTheme.colorScheme.onSurface
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    fontWeight = if (isCurrentProgram) FontWeight.Bold else FontWeight.Medium
                                )
                            )
                        }

                        // Program description, expanded when selected
                        if (!program.description.isNullOrBlank()) {
                            // A null or blank description takes no space at all. When the row is
                            // selected the line limit is lifted, and animateContentSize on the
                            // outer Box animates the height change over 200 ms.
                            Text(
                                text = program.description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (isSelected) Int.MAX_VALUE else 2,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }

                    // Options button for catch-up or upcoming programs
                    if (isLiveNow || isFuture) {
                        // This gives the same entry point as a long press for pointer-free or
                        // D-pad use, under the same isLiveNow || isFuture condition.
                        IconButton(onClick = { showContextMenu = true }) {
                            Icon(
                                imageVector = if (isFuture) Icons.Default.Notifications else Icons.Default.PlayArrow,
                                contentDescription = null,
                                tint = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                }

                // Divider line
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.08f))
                )
            }
        }
    }

}
