@file:JvmName("PlayerScreenKt")

// The part of PlayerComposables.kt that doesn't compile yet, moved aside so that the rest joins the
// build: the object's TvEpisodesList and drawCleanEpgItem (they go back into PlayerComposables.kt's
// object, whose constants they read) and the file's MovieRowItemWithNavigation.

package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.TextButton
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R
import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import app.core.PlayerComposables.EpgGridOverlay


object PlayerComposables {
    // --- Dedicated composable for the episode list ---
    @JvmStatic
    @Composable
    fun TvEpisodesList(
        episodes: List<Any>,
        seriesTitle: String,
        category: CategoryItem,
        onEpisodeClick: (Any) -> Unit,
        listState: LazyListState,
        isActive: Boolean,
        viewModel: PlayerViewModel
    ) {
        // An empty list shows a message, and no effect or LazyColumn is created.
        if (episodes.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No episodes available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // This state is created only for a non-empty list and is dropped when the list
            // empties, so it restarts at false.
            var forceUpdate by remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) { FlagResetCoroutine(isActive,forceUpdate) }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                TvEpisodesListContent(episodes ,
                    seriesTitle,
                    isActive,
                    viewModel,
                    onEpisodeClick,
                    forceUpdate,
                    category
                )

            } // End of LazyColumn
        }
    }



    /**
     * Draws one guide row. A tap passes the program to onKeyEvent. A long press or the options
     * button opens a dialog whose confirm button passes it to onLongPress, and only for future
     * programs or past ones on a catch-up channel.
     */
    @JvmStatic
    @Composable
    fun drawCleanEpgItem(
        channelInfo: ChannelInfo?,
        program: EpgEntry,
        isCurrentProgram: Boolean,
        isSelected: Boolean,
        focusRequester: FocusRequester,
        onClick: () -> Unit,
        onKeyEvent: (EpgEntry) -> Unit,
        onLongPress: (EpgEntry) -> Unit,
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
            // from the EpgEntry passed to onLongPress.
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


/**
 * Wraps MediaItemView to add two things: a callback when the item gains focus, and a RIGHT-arrow
 * handoff to an options area when canMoveFocusToOptions is true.
 */
@Composable
fun MovieRowItemWithNavigation(
    item: MediaItem2,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocused: () -> Unit,
    focusRequester: FocusRequester,
    canMoveFocusToOptions: Boolean = false,
    onMoveFocusToOptions: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    var hasFocus by remember { mutableStateOf(false) }
    // Keyed on hasFocus, so onFocused runs once each time focus is gained, not on every
    // recomposition. Losing focus does not call it.
    LaunchedEffect(hasFocus) {
        if (hasFocus) {
            onFocused()
        }
    }

    // Track focus and handle RIGHT arrow to move focus to options
    val keyModifier = modifier
        .onFocusChanged { hasFocus = it.isFocused }
        .onKeyEvent { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyDown &&
                keyEvent.key == Key.DirectionRight &&
                canMoveFocusToOptions
            ) {
                // Returning true consumes the key-down, so default focus traversal does not also
                // move right. The key-up is not consumed.
                onMoveFocusToOptions()
                true
            } else {
                // Unhandled keys, or RIGHT while canMoveFocusToOptions is false, fall through to
                // normal focus navigation.
                false
            }
        }

    // The caller's modifier comes first in keyModifier, with the focus and key handlers chained
    // after it.
    MediaItemView(
        item = item,
        isSelected = isSelected,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = keyModifier,
        focusRequester = focusRequester,
        enabled = enabled
    )
}

