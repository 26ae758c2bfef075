/*
 * Draws a program guide as a header row with a canvas time ruler above a lazy list of channel
 * rows, each pairing a channel cell with program blocks placed by time. The time window starts at
 * the current half-hour boundary and spans 24 hours, and a once-a-minute clock loop can move that
 * window forward. One ScrollState is shared by the ruler and every program row, so the ruler and
 * all rows scroll sideways together. Focusing a channel scrolls the list vertically and resets the
 * timeline to its start. timeToDp turns times into x offsets at a fixed width per hour.
 */
package app.core

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramerix.iptvverse.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// EPG grid with a canvas-drawn time ruler
@Composable
fun CanvasEpgGrid(
    channels: List<ChannelInfo>,
    epgData: Map<String, List<EpgEntry>>,
    onChannelClick: (ChannelInfo) -> Unit,
    onProgramClick: (EpgEntry, ChannelInfo) -> Unit,
    playerViewModel: PlayerViewModel,
    authViewModel: AuthViewModel,
    modifier: Modifier = Modifier,
    listState: LazyListState
) {
    val state by authViewModel.state.collectAsState()

    var showDialog by remember { mutableStateOf(false) }

    var currentTime by remember { mutableStateOf(System.currentTimeMillis()) }

    // Rounds the clock down to the last :00 or :30, e.g. 14:47:12 becomes 14:30:00.000; it is
    // recomputed on every minute tick but only changes value when a half-hour boundary is crossed.
    val currentHalfHour = remember(currentTime) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = currentTime
        cal.set(Calendar.MINUTE, if (cal.get(Calendar.MINUTE) < 30) 0 else 30)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.timeInMillis
    }

    // Lives as long as the composable stays in the composition; the cancellable delay ends the
    // loop when it leaves, and each tick recomposes anything that reads currentTime (the ruler
    // date, isNow highlighting).
    LaunchedEffect(Unit) {
        while (true) {
            currentTime = System.currentTimeMillis()
            delay(60_000) // Update every minute
        }
    }

    // Keyed on currentHalfHour, so the grid origin and everything positioned from it shift only at
    // half-hour boundaries, not every minute.
    val startMillis = remember(currentHalfHour) { currentHalfHour }
    // The window end is 24 hours after the origin, e.g. 14:30 today to 14:30 tomorrow; programs
    // outside it are skipped and ones crossing it are clipped.
    val endMillis = remember(currentHalfHour) {
        Calendar.getInstance().apply {
            timeInMillis = currentHalfHour
            add(Calendar.HOUR_OF_DAY, 24)
        }.timeInMillis
    }

    // Used as a negative scroll offset below, so a target row stops about 180dp below the top of
    // the list instead of flush against it.
    val focusScrollOffset = 180.dp

    // At 540dp per hour a half hour is 270dp and the full day is 12960dp; the ruler and the
    // program blocks both derive from this value, so changing it keeps them aligned.
    val hourWidth = 540.dp
    val timelineWidth = hourWidth * 24 // 24 hours

    val colorScheme = MaterialTheme.colorScheme

    val channelRowHeight = 72.dp
    val channelColumnWidth = 198.dp

    val primary = colorScheme.primary
    val surface = MaterialTheme.colorScheme.surface
    val background = MaterialTheme.colorScheme.background
    val onSurface = MaterialTheme.colorScheme.onSurface
    val gridLineColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)

    var selectedChannel by remember { mutableStateOf<String?>(null) } // Track selected channel ID
    var focusedChannel by remember { mutableStateOf<String?>(null) } // Track focused channel ID
    var focusedProgram by remember { mutableStateOf<String?>(null) } // Track focused program
    var currentIndex by remember { mutableStateOf<String?>(null) }
    var horizontalScroll by remember { mutableStateOf(0L) }
    var showLoader by remember { mutableStateOf(false) }
    var focusedChannelId by remember { mutableStateOf<String?>(null) }

    // Focus requester for each channel row
    val focusRequesters = remember(channels) {
        // One requester per channel id; ids must be unique, since the LazyColumn below also uses
        // them as item keys, and the row lookup with getValue relies on every listed channel
        // having an entry.
        channels.associate { it.id to FocusRequester() }
    }

    // Gives initial focus to the first channel only while nothing has been focused yet; the short
    // delay lets the first row compose and attach its requester, and runCatching swallows the
    // failure if it still is not attached.
    LaunchedEffect(channels) {
        if (focusedChannel == null) {
            // An empty channel list ends the effect without requesting focus.
            val firstId = channels.firstOrNull()?.id ?: return@LaunchedEffect
            delay(100)
            runCatching { focusRequesters[firstId]?.requestFocus() }
        }
    }

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Keep the selected / focused channel in view
    LaunchedEffect(selectedChannel, focusedChannel) {
        // A focused channel wins over a selected one; with neither set nothing scrolls.
        val targetId = focusedChannel ?: selectedChannel ?: return@LaunchedEffect
        val index = channels.indexOfFirst { it.id == targetId }
        // A stale id that is no longer in the list gives -1 and is ignored.
        if (index >= 0) {
            val offsetPx = with(density) { focusScrollOffset.roundToPx() }
            listState.animateScrollToItem(index, -offsetPx)
        }
    }

    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text("OK")
                }
            },
            title = { Text("Program Guide") },
            text = { Text("No program information available.") }
        )
    }

    // Main grid
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {

            // ---------------- Time Ruler ----------------
            TimeRulerHeader(
                startMillis = startMillis,
                currentTime = currentTime,
                channelColumnWidth = channelColumnWidth,
                timelineWidth = timelineWidth,
                hourWidth = hourWidth,
                scrollState = scrollState,
                backgroundColor = surface,
                fontColor = MaterialTheme.colorScheme.onSurface
            )

            // ---------------- Channel Rows ----------------
            Row(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // Rows are keyed by channel id so focus and scroll position follow a channel
                    // when the list changes order.
                    items(channels, key = { it.id }) { channel ->
                        val programs = epgData[channel.id].orEmpty()

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(channelRowHeight)
                                .focusRequester(focusRequesters.getValue(channel.id))
                        ) {
                            // ------------------- Channel Cell -------------------

                            ChannelCell(
                                channel,
                                isSelectChannelId = selectedChannel == channel.id,
                                isResetEPG = false,
                                height = channelRowHeight,
                                onClick = {
                                    selectedChannel = channel.id
                                    onChannelClick(channel)
                                },
                                onFocused = { focused ->
                                    if (focused) {
                                        // Setting this also triggers the keep-in-view effect above
                                        // for this row.
                                        focusedChannel = channel.id
                                        // Every row shares one ScrollState, so this returns the
                                        // whole timeline and the ruler to the window start, which
                                        // also brings the ruler date back into view.
                                        scope.launch { scrollState.animateScrollTo(0) }
                                    }
                                }
                            )

                            // ------------------- Program Row -------------------

                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .horizontalScroll(scrollState)
                            ) {
                                Box(
                                    modifier = Modifier
                                        .width(timelineWidth)
                                        .fillMaxHeight()
                                ) {
                                    // Blocks are placed by absolute x offset inside a box as wide
                                    // as the full day, so each program's position comes only from
                                    // its times, not from list order.
                                    programs.forEach { program ->
                                        if (program.stopTime <= startMillis || program.startTime >= endMillis) {
                                            // Skips programs that end at or before the origin or
                                            // start at or after the window end.
                                            return@forEach
                                        }
                                        // Start and stop are clamped to the window before
                                        // conversion, e.g. with origin 14:30 a 13:00–15:00 program
                                        // is drawn from 0dp to 270dp.
                                        val startOffsetX = timeToDp(maxOf(program.startTime, startMillis), hourWidth, startMillis)
                                        val endOffsetX = timeToDp(minOf(program.stopTime, endMillis), hourWidth, startMillis)
                                        // Identifies a program within the grid for focus tracking;
                                        // two programs on one channel with the same start time
                                        // share a key.
                                        val programKey = "${channel.id}_${program.startTime}"
                                        val isFocusedProgram = focusedProgram == programKey
                                        // Half-open range: a program ending exactly now is not
                                        // current, while the one starting now is.
                                        val isNow = currentTime in program.startTime until program.stopTime

                                        // Modifier order matters: padding(end) before background
                                        // leaves a 1dp gap between adjacent blocks, and the final
                                        // horizontal padding insets only the title.
                                        Box(
                                            modifier = Modifier
                                                .offset(x = startOffsetX.dp)
                                                .width((endOffsetX - startOffsetX).dp)
                                                .fillMaxHeight()
                                                .padding(end = 1.dp)
                                                .background(if (isFocusedProgram) primary else background)
                                                .onFocusChanged { focusState ->
                                                    if (focusState.isFocused) {
                                                        // Clearing only when this block still owns the key
                                                        // keeps a block that loses focus from wiping out the
                                                        // key another block has just set.
                                                        focusedProgram = programKey
                                                    } else if (focusedProgram == programKey) {
                                                        focusedProgram = null
                                                    }
                                                }
                                                .clickable {
                                                    onProgramClick(program, channel)
                                                }
                                                .padding(horizontal = 8.dp)
                                        ) {
                                            // Focused blocks invert to background-coloured text on
                                            // primary; otherwise the currently airing program is
                                            // tinted primary.
                                            Text(
                                                text = getFormatTitle(program.title),
                                                modifier = Modifier.align(Alignment.CenterStart),
                                                color = if (isFocusedProgram) background else if (isNow) primary else onSurface,
                                                fontSize = 13.sp,
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Modular channel cell
@Composable
fun ChannelCell(
    channel: ChannelInfo,
    isSelectChannelId: Boolean,
    isResetEPG: Boolean,
    height: Dp,
    onClick: () -> Unit,
    onFocused: (Boolean) -> Unit
) {
    val primaryColor = MaterialTheme.colorScheme.primary
    val textColor = MaterialTheme.colorScheme.onSurface

    // Local copy of focus used only for styling here; the same change is also passed to onFocused
    // for the grid's own state.
    var isFocused by remember { mutableStateOf(false) }

    // The 198dp width matches the grid's channelColumnWidth, which the ruler uses for its date
    // column, so the two must stay equal for the ticks to line up with the program rows.
    Row(
        modifier = Modifier
            .width(198.dp)
            .height(height)
            .background(Color.Transparent)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                onFocused(focusState.isFocused)
            }
            .clickable { onClick() }
            .padding(horizontal = 11.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder is shown while the logo loads and is also used when loading fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(channel.logo)
                .crossfade(true)
                .build(),
            contentDescription = channel.name,
            modifier = Modifier
                .size(54.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_placeholder_tv),
            error = painterResource(R.drawable.ic_placeholder_tv),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(11.dp))

        // Selected or focused channels get bold primary text; only when neither applies is the
        // name plain.
        Text(
            text = getFormatTitle(channel.name),
            color = if (!isFocused && !isSelectChannelId) textColor else primaryColor,
            fontSize = 14.sp,
            fontWeight = if (!isSelectChannelId && !isFocused) FontWeight.Normal else FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Time ruler
@Composable
fun TimeRulerHeader(
    startMillis: Long,
    currentTime: Long,
    channelColumnWidth: Dp,
    timelineWidth: Dp,
    hourWidth: Dp,
    scrollState: ScrollState,
    backgroundColor: Color,
    fontColor: Color
) {
    // The left box is as wide as the channel column and the right one holds the ticks, mirroring
    // the layout of each channel row below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(backgroundColor)
    ) {
        Box(
            modifier = Modifier
                .width(channelColumnWidth)
                .fillMaxHeight()
                .background(backgroundColor)
        ) {
            // The date is only shown while the timeline is not scrolled
            if (scrollState.value == 0) {
                // Formats the live clock in the device locale with weekday, day, month and 12-hour
                // time, refreshed by the parent's minute loop.
                val dateFormatter = SimpleDateFormat("EEE, dd MMM hh:mm a", Locale.getDefault())
                val dateText = dateFormatter.format(Date(currentTime))
                Text(
                    text = dateText,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(7.dp),
                    color = fontColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Box(
            modifier = Modifier
                .width(timelineWidth)
                .fillMaxHeight()
        ) {
            // Reading the scroll value here recomposes the ruler on every scroll step; the canvas
            // is shifted left by the same pixel amount the program rows have scrolled.
            val scrollOffset = scrollState.value.toFloat()

            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { translationX = -scrollOffset }
            ) {
                // Half of the hour width in pixels; tick x positions are multiples of it, matching
                // the offsets timeToDp gives the program blocks.
                val halfHourWidthPx = hourWidth.toPx() / 2f
                val tickWidthPx = 1.dp.toPx()
                // Paint and formatter are rebuilt on each draw pass; the Paint is needed because
                // labels are drawn through the native canvas.
                val labelPaint = Paint().apply {
                    isAntiAlias = true
                    color = fontColor.toArgb()
                    textSize = 12.sp.toPx()
                }
                val labelFormatter = SimpleDateFormat("hh:mm a", Locale.getDefault())

                // One tick per half hour over 24 hours, labels on full hours
                for (index in 0..48) {
                    // The loop draws 49 ticks, index 0 at the window start and index 48 at its end
                    // 24 hours later.
                    val x = index * halfHourWidthPx
                    // Even indices get half-height ticks and odd ones quarter-height.
                    val tickHeight = if (index % 2 == 0) size.height / 2f else size.height / 4f
                    drawLine(
                        color = fontColor,
                        start = Offset(x, size.height - tickHeight),
                        end = Offset(x, size.height),
                        strokeWidth = tickWidthPx
                    )
                    if (index % 2 == 0) {
                        // Labels mark the origin plus whole hours, so with an origin of 14:30,
                        // index 2 reads 03:30 PM and index 4 reads 04:30 PM.
                        val label = labelFormatter.format(Date(startMillis + index * 30 * 60 * 1000L))
                        // The label baseline sits at mid-height, 4dp right of its tick, above the
                        // tick's top end.
                        drawContext.canvas.nativeCanvas.drawText(label, x + 4.dp.toPx(), size.height / 2f, labelPaint)
                    }
                }
            }
        }
    }
}

@JvmName("timeToDp")
fun timeToDp(timeMillis: Long, hourWidth: Dp, originMillis: Long): Float {
    // Hours elapsed since the origin times the dp width per hour, returned as a raw dp value; e.g.
    // 45 minutes at 540dp per hour gives 0.75 × 540 = 405. Times before the origin give negative
    // results, which is why callers clamp first.
    val hourFraction = (timeMillis - originMillis).toFloat() / (60f * 60f * 1000f)
    return hourFraction * hourWidth.value
}

// A programme title or channel name as the grid's cells show it: without surrounding blanks.
fun getFormatTitle(title: String): String = title.trim()
