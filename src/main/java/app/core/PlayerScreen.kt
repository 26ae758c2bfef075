@file:JvmName("PlayerScreenKt")

// The part of PlayerComposables.kt that doesn't compile yet, moved aside so that the rest joins the
// build: the object's TvEpisodesList (it goes back into PlayerComposables.kt's
// object, whose constants it reads) and the file's MovieRowItemWithNavigation.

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

