/*
 * Composables for the player screen's search, driven by PlayerViewModel's state flows.
 * SearchOverlay collects the category, query, UI state and results, and crossfades on the
 * category, so changing it swaps the whole panel with a fade. The panel's body comes from
 * SearchOverlayContent, which gets the State holders themselves rather than their current values.
 * One FocusRequester is remembered at the top and handed down through it. The active flag disables
 * the category cards, the close button, the query field, the mic and taps on history rows.
 */
@file:JvmName("SearchOverlayKt")

package app.core

import androidx.compose.animation.Crossfade
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.speech.SpeechRecognizer
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R

// The search overlay (the player screen's search): first a category to search in, then the search
// bar above the results, the history or a message (SearchOverlayContent). onItemClick gets a picked
// result; onDismiss leaves the category selection, onClose the search bar.
@Composable
fun SearchOverlay(viewModel: PlayerViewModel, onItemClick: (Any) -> Unit, onDismiss: () -> Unit, active: Boolean, onClose: () -> Unit) {
    // Each collectAsState keeps a subscription while SearchOverlay is in composition, so a new
    // value in any of these flows recomposes whatever reads that State.
    val category = viewModel.searchCategory.collectAsState()
    val query = viewModel.searchQuery.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val results = viewModel.searchResults.collectAsState()
    // remember without keys keeps one FocusRequester for as long as the overlay stays composed, so
    // every recomposition hands the same requester down.
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        // Crossfade keys on category.value. While a change fades, both the old and the new panel
        // are drawn, and each lambda call receives the category it draws, which can differ from
        // category.value.
        Crossfade(category.value, label = "search") { type ->
            SearchOverlayContent(viewModel, onDismiss, active, query, focusRequester, onClose, onItemClick, uiState, results)
                .invoke(type, currentComposer, 0)
        }
    }
}

// A card per content type; a tap picks it.
@Composable
fun SearchCategorySelection(onCategorySelected: (ContentType2) -> Unit, onDismiss: () -> Unit, active: Boolean) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The close button calls onDismiss and, like the cards, is disabled while active is
            // false.
            IconButton(onDismiss, enabled = active) { Icon(Icons.Filled.Close, null) }
            Text(stringResource(R.string.search_title), style = MaterialTheme.typography.titleLarge)
        }
        // The three cards always appear in this order, each pairing a ContentType2 with its label
        // resource, and a tap passes that type to onCategorySelected.
        listOf(ContentType2.TV to R.string.content_type_live_tv, ContentType2.MOVIES to R.string.content_type_movies,
            ContentType2.SERIES to R.string.content_type_series).forEach { (type, label) ->
            Card(Modifier.fillMaxWidth().clickable(enabled = active) { onCategorySelected(type) }) {
                Text(stringResource(label), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

// The query field: typing changes the query, the keyboard's search action (onSearch) searches, the
// clear icon empties it and the back icon leaves the search. The mic (IconSlotContent variant 0, tinted
// by whether a recognizer is there) starts MainActivity's voice search, whose result searches.
@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit, onClear: () -> Unit, onSearch: () -> Unit, focusRequester: FocusRequester,
              active: Boolean, onClose: () -> Unit) {
    val context = LocalContext.current
    // as? yields null when the hosting activity is not a MainActivity, and the mic tap then does
    // nothing.
    val activity = LocalActivity.current as? MainActivity
    // With no keys, recognition availability is checked once, when the bar enters composition, and
    // later changes are not seen.
    val speechAvailable = remember { SpeechRecognizer.isRecognitionAvailable(context) }
    // The tint animates toward primary when speech is available and toward onSurfaceVariant
    // otherwise. Since speechAvailable does not change after the first check, the tint settles on
    // one of the two.
    val micTint = animateColorAsState(if (speechAvailable) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant, label = "mic")
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The back arrow calls onClose and stays enabled even while active is false.
        IconButton(onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        // weight(1f) gives the field all the width the two icon buttons leave. The clear icon
        // shows only while the query is non-empty, and the keyboard offers a search action that
        // calls onSearch.
        OutlinedTextField(
            query, onQueryChange, Modifier.weight(1f).focusRequester(focusRequester), enabled = active, singleLine = true,
            placeholder = { Text(stringResource(R.string.search_title)) },
            trailingIcon = { if (query.isNotEmpty()) IconButton(onClear) { Icon(Icons.Filled.Clear, null) } },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() })
        )
        // The activity and its onVoiceSearchClick may each be null, and either one being null
        // ignores the tap.
        IconButton({ activity?.onVoiceSearchClick?.invoke() }, enabled = active) {
            // Keyed on micTint, the icon content is rebuilt only when the State object changes.
            // IconSlotContent receives the State rather than a colour value.
            remember(micTint) { IconSlotContent(micTint, 0) }.invoke(currentComposer, 0)
        }
    }
}

// The results of the picked category: its categories, channels, movies or series, each a card with its
// name; a tap hands it to onItemClick.
@Composable
fun SearchResultGrid(results: List<*>, onItemClick: (Any) -> Unit, viewModel: PlayerViewModel) {
    // The category is read here, not passed in, so the grid recomposes by itself when the category
    // changes.
    val type = viewModel.searchCategory.collectAsState().value
    // Only FilterItem results are kept. A null category keeps all of them, and otherwise only
    // items whose contentType equals it stay; with MOVIES picked, a TV item is dropped.
    val shown = results.filterIsInstance<FilterItem>().filter { type == null || it.contentType == type }
    // Adaptive columns: a 400 dp wide grid has 384 dp inside its padding, and (384 + 8) / (130 +
    // 8) gives 2 columns of 188 dp each.
    LazyVerticalGrid(GridCells.Adaptive(130.dp), Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Lazy grid keys must be unique, so the key joins type, category flag and id. A category
        // and an item sharing an id still get distinct keys.
        items(shown, key = { "${it.contentType}_${it.isCategory}_${it.id}" }) { item ->
            Column(Modifier.clickable { onItemClick(item) }) {
                Card(Modifier.fillMaxWidth()) {
                    // Coil loads imageUrl asynchronously and uses the title as the image's content
                    // description.
                    coil.compose.AsyncImage(item.imageUrl, item.title, Modifier.fillMaxWidth())
                }
                // Long titles stop at two lines with an ellipsis.
                Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

// The earlier queries, newest first: a tap searches one again, its clear icon removes it, and
// "Clear all" empties the list.
@Composable
fun SearchHistoryList(history: List<String>, onHistorySelected: (String) -> Unit, onHistoryRemoved: (String) -> Unit, onClearHistory: () -> Unit,
                      focusRequester: FocusRequester, active: Boolean) {
    // Rows appear in the order the list is given, because nothing here sorts them.
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Without keys, rows are identified by their position in the list.
        items(history) { query ->
            Row(Modifier.fillMaxWidth().clickable(enabled = active) { onHistorySelected(query) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.History, null)
                Text(query, Modifier.weight(1f).padding(horizontal = 12.dp))
                // The remove icon is not gated by active and passes the entry's text to
                // onHistoryRemoved.
                IconButton({ onHistoryRemoved(query) }) { Icon(Icons.Filled.Clear, null) }
            }
        }
        // The clear-all button is a final lazy item after all rows, so it scrolls with the list
        // and is shown even when history is empty.
        item {
            // The button's label comes from the SearchClearAllButtonContent singleton, invoked in
            // the button's row scope with the current composer.
            TextButton(onClearHistory) { SearchClearAllButtonContent.INSTANCE.invoke(this, currentComposer, 0) }
        }
    }
}
