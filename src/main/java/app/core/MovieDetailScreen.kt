/*
 * Renders the movie detail screen in Jetpack Compose, as either a scrolling portrait page or a
 * full-screen landscape page with Overview and Details tabs. MovieDetailScreen reads the selected
 * movie from PlayerViewModel's uiState and asks the view model to load details when no matching
 * movie is present. It then hands the loaded MediaItem2 to the layout composables. The portrait
 * path stacks the metadata, action buttons, description, cast and trailer blocks, while the
 * landscape path switches between TvMovieOverviewContent and TvMovieDetailsContent through a
 * selectedTab state. The screen creates one FocusRequester and attaches it to the Play button of
 * whichever layout is shown, requesting focus on it once the content is first laid out. D-pad key
 * handlers then move focus between buttons, cards and the two tabs for remote control use.
 */
package app.core

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dramerix.iptvverse.R

// Spacing constants
private val ContentPadding: Dp = 16.dp
private val SectionSpacing: Dp = ContentPadding  // Spacing between sections
private val ItemSpacing: Dp = 8.dp               // Spacing between elements in section

/**
 * Action buttons row - Play and Download
 */
@Composable
fun ActionButtons(
    onPlay: () -> Unit,
    onDownload: () -> Unit,
    focusRequester: FocusRequester,
    authState: AuthUiState
) {
    // The context is captured here so the remembered download lambda can pass it to
    // runIfAuthenticated together with the auth state.
    val context = LocalContext.current
    // This is keyed on authState, onDownload and context, so the lambda is rebuilt whenever any of
    // them changes. The button's onClick and its key handler then share one lambda that always
    // sees the current auth state.
    val onDownloadClick: () -> Unit = remember(authState, onDownload, context) {
        { runIfAuthenticated(authState, context, onDownload) }
    }
    // These focus flags are written by onFocusChanged on each button and drive the colour
    // animations below.
    var isPlayFocused by remember { mutableStateOf(false) }
    var isDownloadFocused by remember { mutableStateOf(false) }
    val playContentColor by animateColorAsState(
        targetValue = if (isPlayFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        animationSpec = tween(200),
        label = "PlayButtonContentColor"
    )
    // downloadContentColor feeds the OutlinedButton's content colour, so the Download label turns
    // primary while focused and fades back to onSurfaceVariant over 200 ms when focus leaves.
    val downloadContentColor by animateColorAsState(
        targetValue = if (isDownloadFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        animationSpec = tween(200),
        label = "DownloadButtonContentColor"
    )
    // Both buttons take weight 1f, so they split the row width equally after the ItemSpacing gap
    // between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing)
    ) {
        // The Play button carries the screen's shared focusRequester, which is the node
        // MovieDetailScreen asks to focus once the portrait content has been laid out.
        Button(
            onClick = onPlay,
            modifier = Modifier
                .weight(1f)
                .height(52.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { isPlayFocused = it.isFocused }
                .focusable()
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp &&
                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                    ) {
                        // Playback fires on key-up of the D-pad centre or Enter key only, and
                        // returning true consumes that event.
                        onPlay()
                        true
                    } else {
                        // Returning false leaves key-down events and every other key, including
                        // the D-pad arrows, to the default handling and focus traversal.
                        false
                    }
                },
            shape = AppShapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "Play")
        }
        // The Download button has no focus requester of its own, so it is reached from Play
        // through default focus traversal.
        OutlinedButton(
            onClick = onDownloadClick,
            modifier = Modifier
                .weight(1f)
                .height(52.dp)
                .onFocusChanged { isDownloadFocused = it.isFocused }
                .focusable()
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp &&
                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                    ) {
                        // Remote confirm presses also go through onDownloadClick, so they pass the
                        // same authentication wrapper as taps do.
                        onDownloadClick()
                        true
                    } else {
                        false
                    }
                },
            shape = AppShapes.medium,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = downloadContentColor),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
        ) {
            Text(text = "Download")
        }
    }
}

/**
 * Cast card component - displays actor with name and character
 */
@Composable
fun CastCard(castMember: HeaderHolder) {
    // The fixed 100 dp width makes the name and character text wrap at the card's width, beneath a
    // 100 dp circular photo.
    Column(
        modifier = Modifier.width(100.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same drawable serves as both placeholder and error image, so a slow or failing
        // profile photo still shows a cropped round placeholder.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(castMember.profilePhotoUrl)
                .crossfade(true)
                .build(),
            contentDescription = castMember.name,
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_placeholder_movie),
            error = painterResource(R.drawable.ic_placeholder_movie),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Name and character are each capped at two lines with an ellipsis, which keeps every card
        // in the row to a bounded height.
        Text(
            text = castMember.name,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = castMember.character,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Cast section (portrait)
 */
@Composable
fun CastSection(movie: MediaItem2) {
    // Copying the property into a local val lets Kotlin smart-cast it to non-null after the check
    // below.
    val cast = movie.cast
    // The whole section, including its leading spacer, is skipped when cast is null or empty, so
    // the portrait page shows no blank gap.
    if (!cast.isNullOrEmpty()) {
        Column {
            Spacer(modifier = Modifier.height(SectionSpacing))
            Text(
                text = "Cast",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(ItemSpacing))
            // Every cast member is rendered in a horizontally scrolling row, whereas the landscape
            // Details tab shows only the first ten.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                for (castMember in cast) {
                    CastCard(castMember)
                }
            }
        }
    }
}

/**
 * Landscape orientation layout
 * Full-screen backdrop with the Overview and Details tabs
 */
@Composable
fun LandscapeMovieDetailLayout(
    movie: MediaItem2,
    onPlayMovie: () -> Unit,
    playerViewModel: PlayerViewModel,
    focusRequester: FocusRequester,
    isFullScreen: Boolean,
    modifier: Modifier,
    authState: AuthUiState
) {
    // The context is read once here and reused for the backdrop request and passed to both tab
    // contents.
    val context = LocalContext.current
    // The value 0 selects Overview and 1 selects Details, matching the indices of the label list
    // at the bottom.
    var selectedTab by remember { mutableStateOf(0) }
    // This requester is handed to TvMovieDetailsContent, which attaches it to its first focusable
    // element: the first cast card, the first trailer, the director line or an empty box.
    val detailsFocusRequester = remember { FocusRequester() }
    // Move focus into the content of the selected tab
    LaunchedEffect(selectedTab) {
        // The effect runs on the first composition and on every tab change, after the new tab's
        // content has been composed, so the chosen requester is attached. For example, switching
        // to 1 focuses the first cast card when cast exists.
        if (selectedTab == 0) {
            focusRequester.requestFocus()
        } else {
            detailsFocusRequester.requestFocus()
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        // The first non-null of backdropUrl, coverUrl and iconUrl is used, so a movie without a
        // backdrop still fills the screen with its cover.
        val backdropUrl = movie.backdropUrl ?: movie.coverUrl ?: movie.iconUrl
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(backdropUrl)
                .crossfade(true)
                .build(),
            contentDescription = movie.name,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.ic_placeholder_movie),
            error = painterResource(R.drawable.ic_placeholder_movie),
            contentScale = ContentScale.Crop
        )
        // Because endY is infinite, the gradient spans the full height, darkening from 0.3 to 0.95
        // black toward the bottom. This keeps the white text anchored there readable over any
        // image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.3f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.95f)
                        ),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY
                    )
                )
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp, vertical = 20.dp)
        ) {
            // weight(1f) gives this box all the height left over by the tab row, and BottomStart
            // places the tab content at the lower left over the darkest part of the gradient.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomStart
            ) {
                if (selectedTab == 0) {
                    // Both navigation callbacks only change selectedTab; onNavigateToDetails is
                    // what the Down key on the Overview buttons invokes.
                    TvMovieOverviewContent(
                        movie = movie,
                        onPlayMovie = onPlayMovie,
                        playerViewModel = playerViewModel,
                        focusRequester = focusRequester,
                        authState = authState,
                        context = context,
                        onNavigateToOverview = { selectedTab = 0 },
                        onNavigateToDetails = { selectedTab = 1 },
                        isFullScreen = isFullScreen
                    )
                } else {
                    // onNavigateBack resets the tab to Overview, and the Up key handlers in the
                    // Details content call it.
                    TvMovieDetailsContent(
                        movie = movie,
                        context = context,
                        focusRequester = detailsFocusRequester,
                        onNavigateBack = { selectedTab = 0 }
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each label's index doubles as its tab value, so clicking a label assigns that
                // index to selectedTab. A dot separator is drawn before every label after the
                // first.
                listOf("Overview", "Details").forEachIndexed { index, title ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (index > 0) {
                            Text(
                                text = "\u2022",
                                modifier = Modifier.padding(horizontal = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The selected label is drawn in primary colour, bold and in titleMedium,
                        // while the other is dimmed to 50% in bodyMedium.
                        val isSelected = selectedTab == index
                        Text(
                            text = title,
                            modifier = Modifier.clickable { selectedTab = index },
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                            },
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            style = if (isSelected) {
                                MaterialTheme.typography.titleMedium
                            } else {
                                MaterialTheme.typography.bodyMedium
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Movie description block
 */
@Composable
fun MovieDescriptionBlock(movie: MediaItem2) {
    // tmdbOverview is preferred, and the elvis falls back to plot only when it is null. A blank
    // but non-null tmdbOverview therefore hides the block instead of using plot.
    val description = movie.tmdbOverview ?: movie.plot
    // The heading and text are both omitted when the chosen description is null or blank.
    if (!description.isNullOrBlank()) {
        Text(
            text = stringResource(R.string.movie_detail_description),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(ItemSpacing))
        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// The form the detail screens' restart lambda calls (ComposableWrapper kind 0), with the IptvViewModel the series screen takes.
@Composable
fun MovieDetailScreen(movieId: String, playerViewModel: PlayerViewModel, onPlayMovie: () -> Unit, onBackPressed: () -> Unit, iptvViewModel: IptvViewModel, authState: AuthUiState) =
    MovieDetailScreen(movieId, playerViewModel, onPlayMovie, onBackPressed, authState = authState)

/**
 * Main Movie Detail Screen composable
 * Detects platform and orientation, selects appropriate layout
 */
@Composable
fun MovieDetailScreen(
    movieId: String,
    playerViewModel: PlayerViewModel,
    onPlayMovie: () -> Unit,
    onBackPressed: () -> Unit,
    detailViewModel: MovieDetailViewModel = viewModel(),
    authState: AuthUiState
) {
    // collectAsState recomposes the screen whenever PlayerViewModel emits a new uiState, and the
    // movie, loading and error branches below are all derived from it.
    val uiState by playerViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Detect TV and enforce full screen layout
    val isTv = remember {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The TV check is computed once inside remember and later becomes isFullScreen for the
        // landscape layout, which lets the overview description show in full.
        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
    // Only use loaded details that belong to the requested movie
    val movie = uiState.selectedMovie?.takeIf { it.id == movieId && !it.isPlaceholder }
    // There is one requester for the whole screen, attached to the Play button of whichever layout
    // is currently shown.
    val focusRequester = remember { FocusRequester() }
    // This guard makes onGloballyPositioned request focus only once per loaded movie, since that
    // callback fires on every layout pass.
    var hasRequestedFocus by remember { mutableStateOf(false) }
    // The effect is keyed on movieId and movie, so it re-runs when the id changes or when the
    // matching movie appears or disappears. For example, opening id "34" while "12" is still
    // selected yields a null movie, which triggers a load for "34" unless one is already running.
    LaunchedEffect(movieId, movie) {
        if (movie == null && !uiState.isLoading) {
            // The flag is reset before loading so the new movie's content takes focus once it has
            // been laid out.
            hasRequestedFocus = false
            playerViewModel.loadMovieDetails(context, movieId)
        }
    }
    // With a Unit key, onDispose runs once, when this screen leaves the composition, and not on
    // ordinary recompositions.
    DisposableEffect(Unit) {
        onDispose {
            detailViewModel.onScreenDisposed()
        }
    }
    val configuration = LocalConfiguration.current
    // Orientation is read from LocalConfiguration, so a configuration change recomposes the screen
    // into the other layout.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // This accumulates the net horizontal drag of the current gesture in pixels; rightward
    // movement adds and leftward movement subtracts.
    var dragOffset by remember { mutableStateOf(0f) }
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // Horizontal swipe navigates back
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (dragOffset > 0f) {
                            // Any positive net drag counts as a back swipe: for example, moving
                            // right 40 px and then left 10 px leaves +30 and goes back. The offset
                            // is then cleared for the next gesture.
                            onBackPressed()
                        }
                        dragOffset = 0f
                    },
                    onHorizontalDrag = { _, dragAmount -> dragOffset += dragAmount }
                )
            }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Branch order matters here. The loader and error screens show only while no matching
        // movie exists, so once the movie is present it stays visible even during a reload or
        // after a later error.
        when {
            uiState.isLoading && movie == null -> {
                LoadingState(modifier = Modifier.fillMaxSize())
            }
            uiState.error != null && movie == null -> {
                ErrorState(
                    message = uiState.error ?: stringResource(R.string.movie_detail_error_message),
                    onRetry = { playerViewModel.retryLoading() },
                    modifier = Modifier.fillMaxSize()
                )
            }
            movie != null -> {
                // onGloballyPositioned fires after the content has been placed, when the Play
                // button and its requester are already in the tree. The guard limits the focus
                // request to the first such pass.
                val contentModifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned {
                        if (!hasRequestedFocus) {
                            hasRequestedFocus = true
                            focusRequester.requestFocus()
                        }
                    }
                // Route to landscape or portrait layout
                if (isLandscape) {
                    // Both layouts receive a lambda that first passes the movie to playMovie and
                    // then calls onPlayMovie, so the view model has the item before the caller
                    // reacts.
                    LandscapeMovieDetailLayout(
                        movie = movie,
                        onPlayMovie = {
                            playerViewModel.playMovie(movie)
                            onPlayMovie()
                        },
                        playerViewModel = playerViewModel,
                        focusRequester = focusRequester,
                        isFullScreen = isTv,
                        modifier = contentModifier,
                        authState = authState
                    )
                } else {
                    PortraitMovieDetailLayout(
                        movie = movie,
                        onPlayMovie = {
                            playerViewModel.playMovie(movie)
                            onPlayMovie()
                        },
                        playerViewModel = playerViewModel,
                        focusRequester = focusRequester,
                        modifier = contentModifier,
                        authState = authState
                    )
                }
            }
            else -> {
                // This branch is reached when nothing is loading, there is no error and no
                // matching movie exists, for example before the load effect has run.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.movie_detail_not_available),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/**
 * Movie metadata block - title, tagline, year, rating, runtime, genres
 */
@Composable
fun MovieMetadataBlock(movie: MediaItem2, playerViewModel: PlayerViewModel) {
    // The title shown is cleanMovieTitle applied to the raw name, spread across the full width.
    Text(
        text = cleanMovieTitle(movie.name),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(modifier = Modifier.height(ItemSpacing))
    val tagline = movie.tagline
    // The tagline and its trailing spacer are both skipped when the tagline is blank, so no extra
    // gap appears.
    if (!tagline.isNullOrBlank()) {
        Text(
            text = tagline,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(ItemSpacing))
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val year = movie.year
        if (!year.isNullOrBlank()) {
            Text(
                text = year,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // tmdbRating is preferred over rating, and the star is hidden when the value is blank, "0"
        // or "0.0". For example, a null tmdbRating with rating "7.4" shows a star and 7.4.
        val rating = movie.tmdbRating ?: movie.rating
        if (!rating.isNullOrBlank() && rating != "0" && rating != "0.0") {
            // The dot is drawn only when a year precedes it, so a rating on its own starts the row
            // with the star.
            if (!year.isNullOrBlank()) {
                Text(text = "\u2022", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = stringResource(R.string.movie_detail_rating),
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
            Text(
                text = rating,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        val runtime = movie.runtime
        // Runtime is taken as minutes and shown only when it is positive.
        if (runtime != null && runtime > 0) {
            // A separator is needed when the year or the rating was drawn before it, using the
            // same visibility tests as above.
            val showSeparator = !year.isNullOrBlank() ||
                (!rating.isNullOrBlank() && rating != "0" && rating != "0.0")
            if (showSeparator) {
                Text(text = "\u2022", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The minutes are split into hours and remainder: 135 gives "2h 15m", 120 gives "2h"
            // and 45 gives "45m".
            val hours = runtime / 60
            val minutes = runtime % 60
            val runtimeText = if (hours > 0 && minutes > 0) {
                "${hours}h ${minutes}m"
            } else if (hours > 0) {
                "${hours}h"
            } else {
                "${minutes}m"
            }
            Text(
                text = runtimeText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
    // tmdbGenres is used when it is non-null and non-empty, otherwise genres. For example,
    // ["Action", "Drama"] renders as Action, a spaced dot, then Drama.
    val genres = movie.tmdbGenres?.takeIf { it.isNotEmpty() } ?: movie.genres
    if (genres.isNotEmpty()) {
        Spacer(modifier = Modifier.height(ItemSpacing))
        Text(
            text = genres.joinToString("  \u2022  "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Portrait orientation layout
 * Vertical layout with metadata above actions, description, cast and trailers
 */
@Composable
fun PortraitMovieDetailLayout(
    movie: MediaItem2,
    onPlayMovie: () -> Unit,
    playerViewModel: PlayerViewModel,
    focusRequester: FocusRequester,
    modifier: Modifier,
    authState: AuthUiState
) {
    // The incoming modifier carries fillMaxSize and the first-layout focus trigger, and
    // verticalScroll makes the whole page, poster included, scroll as one.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // A 2:3 width-to-height ratio makes the poster 1.5 times as tall as the screen width, so
        // on a 400 dp wide screen it is 600 dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
        ) {
            // The portrait poster uses coverUrl and then iconUrl, unlike the landscape backdrop,
            // which prefers backdropUrl.
            val backdropUrl = movie.coverUrl ?: movie.iconUrl
            val context = LocalContext.current
            // The request is remembered per URL so recompositions reuse the same instance. It uses
            // no crossfade and has both memory and disk caching enabled.
            val imageRequest = remember(backdropUrl) {
                ImageRequest.Builder(context)
                    .data(backdropUrl)
                    .crossfade(false)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
            }
            AsyncImage(
                model = imageRequest,
                contentDescription = movie.name,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.ic_placeholder_movie),
                error = painterResource(R.drawable.ic_placeholder_movie),
                contentScale = ContentScale.Crop
            )
            // This gradient stays transparent until y = 300 px and then fades to the surface
            // colour at the bottom, blending the poster into the page behind the metadata.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(Color.Transparent, MaterialTheme.colorScheme.surface),
                            startY = 300f
                        )
                    )
            )
            // A 100 dp dark scrim along the top edge sits behind the status bar area over the
            // poster.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(Color.Black.copy(alpha = 0.6f), Color.Transparent)
                        )
                    )
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = ContentPadding)
        ) {
            MovieMetadataBlock(movie, playerViewModel)
            Spacer(modifier = Modifier.height(SectionSpacing))
            // Download calls downloadMovie, and ActionButtons wraps it in the authentication
            // check. The shared focusRequester lands on the Play button here.
            ActionButtons(
                onPlay = onPlayMovie,
                onDownload = { playerViewModel.downloadMovie(movie) },
                focusRequester = focusRequester,
                authState = authState
            )
            Spacer(modifier = Modifier.height(SectionSpacing))
            // Each of these three blocks hides itself when its data is empty, and the cast and
            // trailer sections add their own leading spacers.
            MovieDescriptionBlock(movie)
            CastSection(movie)
            TrailersSection(movie)
            Spacer(modifier = Modifier.height(ContentPadding))
        }
    }
}

/**
 * Trailer card component - displays trailer thumbnail, name and type
 */
@Composable
fun TrailerCard(trailer: TmdbTrailer) {
    val context = LocalContext.current
    // Modifier order matters here: clip comes before background, so the tint gets rounded corners.
    // clickable comes before padding, so the whole card, padding included, opens the trailer.
    Column(
        modifier = Modifier
            .width(240.dp)
            .clip(AppShapes.medium)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
            .clickable { openTrailer(context, trailer) }
            .padding(8.dp)
    ) {
        Box {
            // No placeholder or error drawable is set, so the thumbnail area stays empty until the
            // image loads.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(trailer.thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = trailer.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(135.dp)
                    .clip(AppShapes.small),
                contentScale = ContentScale.Crop
            )
            // A centred play icon at 90% white is drawn over the thumbnail, marking the card as
            // playable.
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = "Play",
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                tint = Color.White.copy(alpha = 0.9f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = trailer.name,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = trailer.type,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Trailers section (portrait)
 */
@Composable
fun TrailersSection(movie: MediaItem2) {
    // Like the cast section, nothing is drawn, not even the spacer, when trailers is null or
    // empty.
    val trailers = movie.trailers
    if (!trailers.isNullOrEmpty()) {
        Column {
            Spacer(modifier = Modifier.height(SectionSpacing))
            Text(
                text = "Trailers & Videos",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(ItemSpacing))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Every trailer is rendered in a horizontally scrolling row that has no cap on its
                // length.
                for (trailer in trailers) {
                    TrailerCard(trailer)
                }
            }
        }
    }
}

/**
 * Details tab content for the landscape layout: director, cast and trailers
 */
@Composable
fun TvMovieDetailsContent(
    movie: MediaItem2,
    context: Context,
    focusRequester: FocusRequester,
    onNavigateBack: () -> Unit
) {
    // These values are copied into locals so the null and empty checks below smart-cast them.
    val director = movie.director
    val cast = movie.cast
    val trailers = movie.trailers
    // If any of director, cast or trailers is present, the full column is shown; otherwise only a
    // focus placeholder is shown.
    val hasContent = !cast.isNullOrEmpty() || !trailers.isNullOrEmpty() || !director.isNullOrBlank()
    if (!hasContent) {
        // Keep a focus target so the tab can still be left with the remote
        Box(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable()
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                        // From the empty placeholder, Up returns to Overview, so the Details tab
                        // never traps remote focus.
                        onNavigateBack()
                        true
                    } else {
                        false
                    }
                }
        )
        // Returning early skips the column, so the placeholder box is the tab's only content.
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The director line becomes focusable and takes the tab's requester only when there is no
        // cast or trailer to receive focus; otherwise it is plain text.
        if (!director.isNullOrBlank()) {
            Text(
                text = "Director: $director",
                modifier = if (cast.isNullOrEmpty() && trailers.isNullOrEmpty()) {
                    Modifier
                        .focusRequester(focusRequester)
                        .focusable()
                        .onKeyEvent { event ->
                            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                                onNavigateBack()
                                true
                            } else {
                                false
                            }
                        }
                } else {
                    Modifier
                },
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        if (!cast.isNullOrEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = "Cast",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // At most the first ten cast members are shown here, whereas the portrait section
                // shows all of them.
                val castMembers = cast.take(10)
                val hasTrailers = !trailers.isNullOrEmpty()
                // The first cast item receives the tab's focus requester
                val castFocusRequesters = remember(castMembers.size) {
                    // The list is keyed on the member count, so the requesters stay bound to the
                    // same cards across recompositions. For three members it holds the tab
                    // requester followed by two new ones.
                    List(castMembers.size) { index -> if (index == 0) focusRequester else FocusRequester() }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each card's isFocused flag is remembered by its position in the loop and
                    // tints the name primary while that card has focus.
                    castMembers.forEachIndexed { index, castMember ->
                        var isFocused by remember { mutableStateOf(false) }
                        val nameColor = if (isFocused) MaterialTheme.colorScheme.primary else Color.White
                        Column(
                            modifier = Modifier
                                .width(80.dp)
                                .clip(AppShapes.small)
                                .focusRequester(castFocusRequesters[index])
                                .onFocusChanged { isFocused = it.isFocused }
                                .focusable()
                                .onKeyEvent { event ->
                                    if (event.type != KeyEventType.KeyDown) {
                                        false
                                    } else {
                                        // Only key-down events are handled. Up returns to Overview
                                        // from any card, and Left and Right move focus by index,
                                        // returning false at either end of the row.
                                        when (event.key) {
                                            Key.DirectionUp -> {
                                                onNavigateBack()
                                                true
                                            }
                                            Key.DirectionLeft -> if (index > 0) {
                                                castFocusRequesters[index - 1].requestFocus()
                                                true
                                            } else {
                                                false
                                            }
                                            Key.DirectionRight -> if (index < castMembers.lastIndex) {
                                                castFocusRequesters[index + 1].requestFocus()
                                                true
                                            } else {
                                                false
                                            }
                                            // Down is consumed when there are no trailers, so
                                            // focus stays on the cast row. When trailers exist,
                                            // returning false lets default focus search move down
                                            // to them.
                                            Key.DirectionDown -> !hasTrailers
                                            else -> false
                                        }
                                    }
                                }
                                .clickable { }
                                .padding(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(castMember.profilePhotoUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = castMember.name,
                                modifier = Modifier
                                    .size(80.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(R.drawable.ic_placeholder_movie),
                                error = painterResource(R.drawable.ic_placeholder_movie),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = castMember.name,
                                color = nameColor,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
        if (!trailers.isNullOrEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = "Trailers",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // These flags decide whether the first trailer inherits the tab requester and
                // whether Up leaves the tab.
                val hasNoCast = cast.isNullOrEmpty()
                val hasCast = !hasNoCast
                // Without cast, the first trailer receives the tab's focus requester
                val trailerFocusRequesters = remember(trailers.size, hasCast) {
                    // The list is keyed on count and hasCast, so it is rebuilt when cast appears
                    // or disappears, and index 0 switches between the tab requester and a new one.
                    List(trailers.size) { index ->
                        if (index == 0 && hasNoCast) focusRequester else FocusRequester()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    trailers.forEachIndexed { index, trailer ->
                        var isFocused by remember { mutableStateOf(false) }
                        val nameColor = if (isFocused) MaterialTheme.colorScheme.primary else Color.White
                        Column(
                            modifier = Modifier
                                .width(200.dp)
                                .clip(AppShapes.small)
                                .focusRequester(trailerFocusRequesters[index])
                                .onFocusChanged { isFocused = it.isFocused }
                                .focusable()
                                .onKeyEvent { event ->
                                    if (event.type != KeyEventType.KeyDown) {
                                        false
                                    } else {
                                        when (event.key) {
                                            // Up returns to Overview only when there is no cast
                                            // row above. Otherwise, returning false lets default
                                            // focus search move up to the cast cards.
                                            Key.DirectionUp -> if (movie.cast.isNullOrEmpty()) {
                                                onNavigateBack()
                                                true
                                            } else {
                                                false
                                            }
                                            Key.DirectionLeft -> if (index > 0) {
                                                trailerFocusRequesters[index - 1].requestFocus()
                                                true
                                            } else {
                                                false
                                            }
                                            // Right moves to the next trailer and returns false on
                                            // the last one, mirroring the Left bound at index 0.
                                            Key.DirectionRight -> if (index < trailerFocusRequesters.lastIndex) {
                                                trailerFocusRequesters[index + 1].requestFocus()
                                                true
                                            } else {
                                                false
                                            }
                                            else -> false
                                        }
                                    }
                                }
                                .clickable { openTrailer(context, trailer) }
                                .padding(8.dp)
                        ) {
                            Box {
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(trailer.thumbnailUrl)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = trailer.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(112.dp)
                                        .clip(AppShapes.small),
                                    contentScale = ContentScale.Crop
                                )
                                Icon(
                                    imageVector = Icons.Filled.PlayArrow,
                                    contentDescription = "Play",
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.Center),
                                    tint = Color.White.copy(alpha = 0.9f)
                                )
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = trailer.name,
                                color = nameColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Overview tab content for the landscape layout
 */
@Composable
fun TvMovieOverviewContent(
    movie: MediaItem2,
    onPlayMovie: () -> Unit,
    playerViewModel: PlayerViewModel,
    focusRequester: FocusRequester,
    authState: AuthUiState,
    context: Context,
    onNavigateToOverview: () -> Unit,
    onNavigateToDetails: () -> Unit,
    isFullScreen: Boolean
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The title uses cleanMovieTitle like the portrait block, but in white and capped at two
        // lines for the dark backdrop.
        Text(
            text = cleanMovieTitle(movie.name),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.headlineLarge
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val year = movie.year
            if (!year.isNullOrBlank()) {
                Text(
                    text = year,
                    color = Color.White.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The rating rule matches the portrait block: it is hidden when blank, "0" or "0.0",
            // and the star uses a fixed tint instead of a theme colour.
            val rating = movie.tmdbRating ?: movie.rating
            if (!rating.isNullOrBlank() && rating != "0" && rating != "0.0") {
                if (!year.isNullOrBlank()) {
                    Text(text = "\u2022", color = Color.White.copy(alpha = 0.7f))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFFD700)
                    )
                    Text(
                        text = rating,
                        color = Color.White.copy(alpha = 0.9f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            val runtime = movie.runtime
            // Runtime is shown whenever it is non-null, as raw minutes, so 135 displays as
            // "135min" instead of the hours format used in MovieMetadataBlock.
            if (runtime != null) {
                // By De Morgan's law this equals year present or rating shown, the same separator
                // rule as the portrait row.
                val showSeparator = !(year.isNullOrBlank() &&
                    (rating.isNullOrBlank() || rating == "0" || rating == "0.0"))
                if (showSeparator) {
                    Text(text = "\u2022", color = Color.White.copy(alpha = 0.7f))
                }
                Text(
                    text = "${runtime}min",
                    color = Color.White.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        // Genres follow the same tmdbGenres-then-genres choice, but only the first three are
        // joined. For example, four genres show as the first three separated by dots.
        val genres = movie.tmdbGenres?.takeIf { it.isNotEmpty() } ?: movie.genres
        if (genres.isNotEmpty()) {
            Text(
                text = genres.take(3).joinToString("  \u2022  "),
                color = Color.White.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The description uses the same choice of tmdbOverview over plot as MovieDescriptionBlock.
        val description = movie.tmdbOverview ?: movie.plot
        if (!description.isNullOrBlank()) {
            // On full-screen TV the whole description is shown
            Text(
                text = description,
                modifier = Modifier.width(350.dp),
                color = Color.White.copy(alpha = 0.8f),
                overflow = if (isFullScreen) TextOverflow.Visible else TextOverflow.Ellipsis,
                maxLines = if (isFullScreen) Int.MAX_VALUE else 4,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // This is keyed on authState, playerViewModel, movie and context, and the trailing lambda
        // passed to runIfAuthenticated performs the download.
        val onDownloadClick: () -> Unit = remember(authState, playerViewModel, movie, context) {
            { runIfAuthenticated(authState, context) { playerViewModel.downloadMovie(movie) } }
        }
        var isPlayFocused by remember { mutableStateOf(false) }
        var isDownloadFocused by remember { mutableStateOf(false) }
        // Button label colours animate over 200 ms between primary while focused and 90% white
        // otherwise.
        val playTextColor by animateColorAsState(
            targetValue = if (isPlayFocused) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.9f),
            animationSpec = tween(200),
            label = "PlayButtonTextColor"
        )
        val downloadTextColor by animateColorAsState(
            targetValue = if (isDownloadFocused) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.9f),
            animationSpec = tween(200),
            label = "DownloadButtonTextColor"
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The Play button holds the shared requester, so both the screen's first-layout
            // request and the landscape tab effect land here while Overview is selected.
            OutlinedButton(
                onClick = onPlayMovie,
                modifier = Modifier
                    .height(50.dp)
                    .background(Color(0xFF1A1A1A), AppShapes.medium)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isPlayFocused = it.isFocused }
                    .focusable()
                    .onKeyEvent { event ->
                        when {
                            // Unlike ActionButtons, these handlers react on key-down. Centre or
                            // Enter plays, Down switches to the Details tab, and other keys return
                            // false so Left and Right move between the two buttons.
                            event.type != KeyEventType.KeyDown -> false
                            event.key == Key.DirectionCenter || event.key == Key.Enter -> {
                                onPlayMovie()
                                true
                            }
                            event.key == Key.DirectionDown -> {
                                onNavigateToDetails()
                                true
                            }
                            else -> false
                        }
                    },
                shape = AppShapes.medium,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = playTextColor
                ),
                border = BorderStroke(0.dp, Color.Transparent)
            ) {
                Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Play")
            }
            // The Download button has no requester and is reached by moving right from Play. Its
            // keys mirror Play's, but confirm runs the auth-wrapped download.
            OutlinedButton(
                onClick = onDownloadClick,
                modifier = Modifier
                    .height(50.dp)
                    .background(Color(0xFF1A1A1A), AppShapes.medium)
                    .onFocusChanged { isDownloadFocused = it.isFocused }
                    .focusable()
                    .onKeyEvent { event ->
                        when {
                            event.type != KeyEventType.KeyDown -> false
                            event.key == Key.DirectionCenter || event.key == Key.Enter -> {
                                onDownloadClick()
                                true
                            }
                            event.key == Key.DirectionDown -> {
                                onNavigateToDetails()
                                true
                            }
                            else -> false
                        }
                    },
                shape = AppShapes.medium,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = downloadTextColor
                ),
                border = BorderStroke(0.dp, Color.Transparent)
            ) {
                Text(text = "Download")
            }
        }
    }
}
