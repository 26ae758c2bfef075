/*
 * Compose building blocks for a row of content: a flat placeholder bar, a poster card, and a
 * spinner box shown while loading. The poster card shows a rating badge, a selection dot and a
 * title. The spacings and the spinner are also reachable from Java as static members. In the
 * poster card, focus sets one flag, which drives the title colour animation, the bold weight and
 * the card elevation. Enter and D-pad centre keys are handled by hand: key down starts a
 * long-press timer that toggles the favourite, and a key up before the timer fires cancels it and
 * counts as a click. Touch goes through combinedClickable.
 */
package app.core

import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val AccentColor = Color(0xFF69F0AE)

/**
 * Plain floats, exposed to Java through the fields below; HalfSpacing is half of ItemSpacing (4f /
 * 2 = 2f).
 */
private const val ItemSpacing = 4f
private const val HalfSpacing = 2f

// The spacings and the loading card under the names the Java callers use.
object ContentComponents {
    @JvmField val contentPadding = ItemSpacing
    @JvmField val startPadding = HalfSpacing

    /**
     * A null modifier falls back to the empty Modifier, and size becomes the spinner box's height
     * in dp.
     */
    @JvmStatic
    @Composable
    fun skeletonCard(modifier: Modifier?, size: Float) = RowLoadingIndicator(modifier ?: Modifier, size)

    // FilterChipSkeleton as ComposableUpdateLambda's restart calls it.
    @JvmStatic
    @Composable
    fun FilterChipSkeleton(modifier: Modifier) = app.core.FilterChipSkeleton(modifier)
}

/**
 * clip comes before background, so the rectangular fill is cut to 4dp rounded corners; the fill is
 * onSurface at 10% alpha.
 */
@Composable
fun FilterChipSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(64.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                shape = RectangleShape
            )
    )
}

/**
 * isFocused, given by the caller, gates the key handling; the internal isPressed flag comes from
 * the card's own focus events instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MovieRowItem(
    item: CategoryItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester?,
    isFocused: Boolean
) {
    // Set only from onFocusChanged, so it follows focus rather than touch presses.
    var isPressed by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Non-null while the key is held, so repeated KeyDown events from key auto-repeat never start
    // a second timer.
    var longPressJob by remember { mutableStateOf<Job?>(null) }
    val longPressTimeout = remember { ViewConfiguration.getLongPressTimeout().toLong() }

    // Fades between primary and onSurface over 200 ms as focus changes.
    val textColor by animateColorAsState(
        targetValue = if (isPressed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        animationSpec = tween(200),
        label = "MovieRowItemTextColor"
    )

    // Rounds the rating down to the nearest half point
    val ratingText = remember(item.rating, item.fallbackRating) {
        // fallbackRating is used only when rating is null, not when rating fails to parse; an
        // unparseable value gives null and hides the badge.
        val rawRating = item.rating ?: item.fallbackRating
        val ratingValue = rawRating?.toDoubleOrNull()
        ratingValue?.let {
            // Doubling, truncating and halving: 7.8 gives 15.6, then 15, then 7.5; 8.2 gives 16.4,
            // then 16, then 8.0.
            val rounded = (it * 2).toInt() / 2.0
            // Whole values drop the decimal, so 8.0 shows "8"; otherwise one decimal is shown
            // using the default locale's separator.
            if (rounded % 1.0 == 0.0) {
                rounded.toInt().toString()
            } else {
                String.format("%.1f", rounded)
            }
        }
    }

    Column(
        modifier = modifier.width(130.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { isPressed = it.isFocused }
                .focusable()
                .onKeyEvent { event ->
                    if (!isFocused || (event.key != Key.DirectionCenter && event.key != Key.Enter)) {
                        return@onKeyEvent false
                    }
                    when (event.type) {
                        KeyEventType.KeyDown -> {
                            // If the key is still held when the system long-press timeout elapses,
                            // the favourite is toggled and the job completes.
                            if (longPressJob == null) {
                                longPressJob = coroutineScope.launch {
                                    delay(longPressTimeout)
                                    onToggleFavorite()
                                }
                            }
                            true
                        }
                        KeyEventType.KeyUp -> {
                            // With a 500 ms timeout, a release at 200 ms finds the job active,
                            // cancels it and clicks; a release at 700 ms finds it finished, so no
                            // click follows.
                            val job = longPressJob
                            // Cleared before the check so the next KeyDown starts a fresh timer.
                            longPressJob = null
                            if (job != null && job.isActive) {
                                job.cancel()
                                onClick()
                            }
                            true
                        }
                        else -> false
                    }
                }
                .combinedClickable(onLongClick = onToggleFavorite, onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = if (isPressed) 12.dp else 4.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The rating badge sits in the top-right corner and is omitted when no rating
                // parses.
                if (ratingText != null) {
                    Text(
                        text = ratingText,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                    )
                }
                // An 8dp circle in the top-left corner marks the selected item.
                if (isSelected) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(4.dp)
                            .size(8.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Up to three lines, then ellipsized; bold and animated to primary while focused.
            Text(
                text = item.title.toDisplayTitle(),
                color = textColor,
                fontWeight = if (isPressed) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

/**
 * The 16dp padding shrinks the content area by 32dp each way; for example, size 120 leaves 88dp by
 * 68dp around the centred spinner.
 */
@Composable
fun RowLoadingIndicator(
    modifier: Modifier = Modifier,
    size: Float
) {
    Box(
        modifier = modifier.height(size.dp).width(100.dp).padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(strokeWidth = 2.dp)
    }
}
