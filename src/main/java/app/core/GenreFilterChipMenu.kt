/*
 * Draws a card chip that toggles a dropdown of genres on click, and animates its content colour
 * with the chip's focus. Each genre gets a remembered FocusRequester, so pressing Down on the
 * focused, open chip moves focus to the first genre. Dismissing the menu closes it and puts focus
 * back on the chip.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp

/**
 * The genre chip as the compiled player screen joins it: GenreFilterChip's chip and menu with the first commit's compiled
 * bodies, the card's row (GenreFilterChipContent: filter icon, label, arrow) and the menu's items (ComposeLambda7 kind 1:
 * each genre with its own focus, click and key handlers). PlayerComposables.GenreFilterChip, which the compiled grid calls,
 * draws this one.
 */
@Composable
fun GenreFilterChipMenu(genreLabel: String, genres: List<String>, onGenreSelected: (String) -> Unit, modifier: Modifier) {
    val expanded = remember { mutableStateOf(false) }
    val focused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The map only grows: getOrPut keeps an existing requester and adds one per new genre, so a
    // genre keeps its requester across recompositions, and dropped genres stay in the map.
    val genreFocusRequesters = remember { mutableMapOf<String, FocusRequester>() }
    genres.forEach { g -> genreFocusRequesters.getOrPut(g) { FocusRequester() } }
    // Runs a 200 ms fade whenever focus flips, for example from onSurfaceVariant to primary when
    // the chip gains focus.
    val contentColor = animateColorAsState(
        if (focused.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant, tween(200),
        label = "GenreFilterChipContentColor"
    )
    Box(modifier = modifier) {
        // onFocusChanged sits before focusable so it sees this card's own focus, which gates the
        // Down handler and drives the colour.
        Card(
            onClick = { expanded.value = !expanded.value },
            modifier = Modifier.focusRequester(focusRequester).onFocusChanged { focused.value = it.isFocused }.focusable()
                .onKeyEvent { event ->
                    if (focused.value && expanded.value && event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                        // With an empty genre list nothing gets focus, but the Down key is still
                        // consumed.
                        genres.firstOrNull()?.let { genreFocusRequesters[it]?.requestFocus() }
                        true
                    } else false
                },
            shape = RoundedCornerShape(8),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) { GenreFilterChipContent(genreLabel, contentColor, expanded).invoke(this, currentComposer, 0) }
        // Requesting focus back on the chip keeps focus on screen once the menu's items are gone.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false; focusRequester.requestFocus() }) {
            ComposeLambda7(genres, genreFocusRequesters, onGenreSelected as A20<*, *>, genreLabel, focusRequester, expanded).invoke(this, currentComposer, 0)
        }
    }
}
