package app.core

import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GenreFilterChip(
    genreLabel: String,
    genres: List<String>,
    onGenreSelected: (String) -> Unit,
    modifier: Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val genreFocusRequesters = remember { mutableMapOf<String, FocusRequester>() }
    // getOrPut keeps each genre's requester across recompositions and fills the map before
    // getValue reads it below. Equal genre strings share one requester, and genres dropped from
    // the list keep their entry.
    genres.forEach { g -> genreFocusRequesters.getOrPut(g) { FocusRequester() } }

    val chipColor = if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    val animatedContentColor by animateColorAsState(
        targetValue = chipColor,
        animationSpec = tween(200),
        label = "GenreFilterChipContentColor"
    )
    Box(modifier = modifier) {
        Card(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                // Move focus into the open genre list
                .onKeyEvent { event ->
                    if (focused && expanded && event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                        // With no genres nothing gains focus, but the key is still consumed while
                        // the menu is open.
                        genres.firstOrNull()?.let { genreFocusRequesters[it]?.requestFocus() }
                        true
                    } else {
                        false
                    }
                },
            shape = RoundedCornerShape(8),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            GenreFilterChipContent(genreLabel, animatedContentColor, expanded)
        }
        // On dismissal focus returns to the chip, as it does after a pick.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                focusRequester.requestFocus()
            }
        ) {
            // An item is bold when it equals the current label.
            genres.forEach { genre ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = genre,
                            fontWeight = if (genre == genreLabel) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    onClick = {
                        onGenreSelected(genre)
                        expanded = false
                        focusRequester.requestFocus()
                    },
                    modifier = Modifier.focusRequester(genreFocusRequesters.getValue(genre))
                )
            }
        }
    }
}

@Composable
private fun GenreFilterChipContent(genreLabel: String, contentColor: Color, isExpanded: Boolean) {
    // The label is bold while the menu is open.
    Text(
        text = genreLabel,
        fontSize = 14.sp,
        fontWeight = if (isExpanded) FontWeight.Bold else FontWeight.Normal,
        color = contentColor
    )
}

@Composable
fun HorizontalMovieCard(
    movie: MediaItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocus: () -> Unit,
    focusRequester: FocusRequester,
    keyActionEnabled: Boolean,
    onKeyAction: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Track pressed state for long-press feedback
    var isPressed by remember { mutableStateOf<Boolean?>(null) }
    var isHovering by remember { mutableStateOf(false) }

    // Standard long press timeout
    val longPressTimeout = remember { ViewConfiguration.getLongPressTimeout().toLong() }

    // Notify the caller when this card gains focus
    LaunchedEffect(isFocused) {
        // The effect reruns on every focus change, so onFocus fires once per gain and never on
        // loss.
        if (isFocused) {
            onFocus()
        }
    }

    val contentColor by animateColorAsState(
        targetValue = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        animationSpec = tween(200),
        label = "textColor"
    )

    // The card lays out at 80 by 120 dp (2:3). When focused it draws at 88 by 132 dp without
    // changing its layout size.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.1f else 1.0f,
        animationSpec = tween(300),
        label = "scale"
    )

    Card(
        modifier = Modifier
            .width(80.dp)
            .aspectRatio(2f / 3f)
            .scale(scale)
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
            }
            // Click on key release, long click after the long press timeout
            .onKeyEvent { event ->
                when {
                    // Menu acts on release only, and only when enabled. Otherwise it falls through
                    // unhandled.
                    keyActionEnabled && event.key == Key.Menu && event.type == KeyEventType.KeyUp -> {
                        onKeyAction()
                        true
                    }
                    event.key == Key.DirectionCenter || event.key == Key.Enter -> {
                        when (event.type) {
                            KeyEventType.KeyDown -> {
                                // Held keys repeat KeyDown. The null check starts only one
                                // long-press timer per press, and the repeats are still consumed.
                                if (isPressed == null) {
                                    isPressed = true
                                    // Cleared so that an earlier long press does not suppress the
                                    // click of this press.
                                    isHovering = false
                                    scope.launch {
                                        delay(longPressTimeout)
                                        // This fires only if the key is still down after the
                                        // timeout. isHovering then tells KeyUp to skip the click.
                                        if (isPressed == true) {
                                            isHovering = true
                                            onLongClick()
                                        }
                                    }
                                }
                                true
                            }
                            KeyEventType.KeyUp -> {
                                // A KeyUp with no matching KeyDown on this card, such as a press
                                // that began on another card, finds isPressed null and clicks
                                // nothing.
                                if (isPressed == true && !isHovering) {
                                    onClick()
                                }
                                // Back to idle so the next KeyDown starts a fresh timer.
                                isPressed = null
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
            .focusable(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 8.dp else 2.dp)
    ) {
        HorizontalMovieCardImage(movie)
    }
}

@Composable
fun HorizontalMovieCardImage(movie: MediaItem) {
    // Fit is set on both the painter and the Image.
    val imagePainter = rememberAsyncImagePainter(
        model = rememberVodImageUrl(movie.imageUrl),
        contentScale = ContentScale.Fit
    )
    Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
