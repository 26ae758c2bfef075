package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.dramerix.iptvverse.R
import kotlinx.coroutines.launch

private val ItemSpacing = 12.dp

/**
 * Movie preview card showing the poster with title, year, rating, runtime,
 * genres, subtitle and quote over a gradient.
 */
@Composable
fun MoviePreviewCard(
    item: MediaItem,
    modifier: Modifier
) {
    // The first non-null of the three URLs wins, so logoUrl takes precedence over logo_url, and
    // streamIcon is used only when both are null. If all three are null, the request carries no
    // data and the card shows the placeholder drawable.
    val imageUrl = item.logoUrl ?: item.logo_url ?: item.streamIcon
    val title = item.name
    val subtitle = item.subtitle ?: item.streamDisplayName
    val detail = item.detail ?: item.rating
    val quote = item.quote
    val genre = item.genres ?: item.genre
    val releaseYear = item.releaseYear
    val runtime = item.runtime

    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on imageUrl, so the request is rebuilt only when the chosen URL changes, not on every
    // recomposition. Crossfade is off, and both memory and disk caching are on.
    val imageRequest = remember(imageUrl) {
        coil.request.ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(false)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .diskCachePolicy(coil.request.CachePolicy.ENABLED)
            .build()
    }

    Box(modifier = modifier) {
        AsyncImage(
            model = imageRequest,
            contentDescription = title,
            modifier = Modifier.fillMaxSize(),
            error = painterResource(R.drawable.ic_placeholder_movie),
            contentScale = ContentScale.Crop
        )
        // Overlay - cinematic gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.5f),
                            Color.Black.copy(alpha = 0.9f)
                        )
                    )
                )
        )
        // The 150.dp bottom padding lifts the text block well above the card's bottom edge.
        // Arrangement.Bottom keeps the stack pinned to that raised baseline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = ItemSpacing, top = ItemSpacing, end = ItemSpacing, bottom = 150.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Title
            Text(
                text = title,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Year, Rating, Runtime row, separated by bullets
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This tracks whether anything has been drawn yet, so a bullet appears only
                // between items and never at the start. For example, with no year, rating "7.5"
                // and runtime 120, the row reads "★ 7.5 • 120 min".
                var hasPrevious = false
                if (!releaseYear.isNullOrBlank()) {
                    Text(
                        text = releaseYear,
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    hasPrevious = true
                }
                if (!detail.isNullOrBlank()) {
                    if (hasPrevious) {
                        Text("•", color = Color.White.copy(alpha = 0.7f))
                    }
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = "Rating",
                        tint = Color(0xFFFFD700),
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = detail,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    hasPrevious = true
                }
                // Runtime is checked only for null, so a zero value still shows as "0 min".
                if (runtime != null) {
                    if (hasPrevious) {
                        Text("•", color = Color.White.copy(alpha = 0.7f))
                    }
                    Text(
                        text = "$runtime min",
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Genre
            if (genre.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                // Only the first three genres are shown. For example, ["Action", "Drama",
                // "Comedy", "Horror"] becomes "Action  •  Drama  •  Comedy".
                Text(
                    text = genre.take(3).joinToString("  •  "),
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Subtitle
            if (!subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                // The subtitle is held to 35% of the column width and at most ten lines, so long
                // text wraps into a narrow block instead of spanning the poster.
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    maxLines = 10,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(0.35f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Quote - italic
            if (!quote.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // The quote is wrapped in literal double quotes and cut to a single line.
                Text(
                    text = "\"$quote\"",
                    color = Color(0xFF69F0AE),
                    fontStyle = FontStyle.Italic,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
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
    item: MediaItem,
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

/**
 * PIN entry dialog for adult content
 */
@Composable
fun PinEntryOverlay(
    onDismiss: () -> Unit,
    onPinValidated: (String) -> Unit
) {
    // PIN dialog that submits automatically once six digits are entered, with no confirm button.
    var pinText by remember { mutableStateOf("") }
    val pinFocusRequester = remember { FocusRequester() }
    var isValidating by remember { mutableStateOf(false) }

    // Auto-focus on PIN field when overlay appears
    val scope = rememberCoroutineScope()
    // Runs once, when the overlay first enters composition.
    LaunchedEffect(Unit) {
        try {
            pinFocusRequester.requestFocus()
        } catch (e: Exception) {
            // Focus request can fail if component not ready - this is safe to ignore
        }
    }

    // Dismissal is ignored while a submitted PIN is being handled.
    Dialog(
        onDismissRequest = {
            if (!isValidating) {
                onDismiss()
            }
        }
    ) {
        Card(
            modifier = Modifier
                .background(SharedColor, RoundedCornerShape(16.dp))
                .padding(32.dp),
            colors = CardDefaults.cardColors(containerColor = SharedColor),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.elevatedCardElevation(8.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = UIStringsPlayer.adultContentPinEntry,
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = UIStringsPlayer.passwordProtectedContent,
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )

                // PIN input field
                OutlinedTextField(
                    value = pinText,
                    onValueChange = { newValue ->
                        // Only allow numeric input, max 6 digits
                        if (newValue.all { it.isDigit() } && newValue.length <= 6) {
                            // An edit that fails the check is dropped whole, so pasting "12a4" or
                            // a seventh digit leaves the previous text unchanged.
                            pinText = newValue
                            // If PIN is complete (6 digits), automatically proceed immediately
                            if (newValue.length == 6 && !isValidating) {
                                // The flag is set before launching, so no second submission can
                                // start until the finally block resets it.
                                isValidating = true
                                scope.launch {
                                    try {
                                        // onPinValidated is a plain callback, run inside the
                                        // launched coroutine. Any exception it throws is
                                        // swallowed.
                                        onPinValidated(newValue)
                                    } catch (_: Exception) {
                                    } finally {
                                        // The field is always cleared and the flag reset, whether
                                        // the callback returned or threw, so the next attempt
                                        // starts empty.
                                        pinText = ""
                                        isValidating = false
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .width(200.dp)
                        .focusRequester(pinFocusRequester)
                        .focusable(),
                    label = { Text(UIStringsPlayer.pin, color = Color.White) },
                    placeholder = { Text("••••••", color = Color.White.copy(alpha = 0.6f)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedLabelColor = SharedColorVerse,
                        unfocusedLabelColor = Color.White,
                        focusedPlaceholderColor = Color.White.copy(alpha = 0.6f),
                        unfocusedPlaceholderColor = Color.White.copy(alpha = 0.6f),
                        focusedContainerColor = SharedColor,
                        unfocusedContainerColor = SharedColor,
                        focusedTrailingIconColor = Color.White,
                        unfocusedTrailingIconColor = Color.White,
                        cursorColor = Color.White,
                    )
                )

                Text(
                    text = UIStringsPlayer.pinProtectedInfo,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
