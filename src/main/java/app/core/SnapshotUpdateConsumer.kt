/*
 * Receives Firestore snapshot events and writes them into a view model's UI state, choosing the
 * handling by an integer kind fixed when the listener is built. Kinds 0, 1 and 3 turn query
 * documents into Stalker, M3U or Xtream credential lists on an AuthViewModel, or store an error
 * message. Kind 2 reads a PIN hash and locked item IDs from a single document. Any other kind
 * patches a PlayerViewModel's favorites inside one state update, then starts background metadata
 * loads and a local sync.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kinds 0 to 3 cast the owner to AuthViewModel and other kinds cast it to PlayerViewModel, so an
 * owner of the other type throws ClassCastException on the first event.
 */
class SnapshotUpdateConsumer(private val owner: ViewModel, private val kind: Int) : EventListener<Any> {
    /**
     * The string argument is ignored and the kind is always 2, the PIN document listener.
     */
    constructor(owner: AuthViewModel, method: String) : this(owner, 2)

    /**
     * Each kind casts value to QuerySnapshot or DocumentSnapshot, and a non-null Firestore error
     * is handled before any snapshot is looked at.
     */
    override fun onEvent(value: Any?, method: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                // Stalker credentials
                val authViewModel = owner as AuthViewModel
                val snapshot = value as QuerySnapshot?
                if (method != null) {
                    val state = authViewModel.uiState
                    state.update { it.copy(errorMessage = "Cloud sync error (Stalker): ${method.message}") }
                } else if (snapshot != null) {
                    val list = snapshot.documents
                    // Documents for which toObject returns null are dropped by mapNotNull, and
                    // each kept entry gets the Firestore document ID copied into documentId.
                    val credentialsList = list.mapNotNull { doc ->
                        val credentials = doc.toObject(FirebaseStalkerCredentials::class.java)
                        credentials?.copy(documentId = doc.id)
                    }
                    val state = authViewModel.uiState
                    // The new list replaces the old one, so documents gone from the query result
                    // vanish from the UI on the next snapshot.
                    state.update { it.copy(firebaseStalkerPortals = credentialsList) }
                }
            }
            1 -> {
                // M3U playlists
                val authViewModel = owner as AuthViewModel
                val snapshot = value as QuerySnapshot?
                if (method != null) {
                    val state = authViewModel.uiState
                    state.update { it.copy(errorMessage = "Cloud sync error (M3U): ${method.message}") }
                } else if (snapshot != null) {
                    val list = snapshot.documents
                    val m3uList = list.mapNotNull { doc ->
                        val playlist = doc.toObject(FirebaseM3uPlaylist::class.java)
                        playlist?.copy(documentId = doc.id)
                    }
                    val state = authViewModel.uiState
                    state.update { it.copy(firebaseM3uPlaylists = m3uList) }
                }
            }
            2 -> {
                // PIN hash and locked items
                val authViewModel = owner as AuthViewModel
                val doc = value as DocumentSnapshot?
                if (method != null) {
                    // An error leaves the current PIN state as it is and, unlike the list kinds,
                    // records no message.
                    return
                }
                val state = authViewModel.uiState
                if (doc != null && doc.exists()) {
                    val hash = doc.getString("pinHash")
                    // A missing lockedItems field, or one that is not a list, gives an empty list.
                    val lockedItems = (doc.get("lockedItems") as? List<String>) ?: emptyList()
                    state.update {
                        // A PIN counts as set only when pinHash is present and not blank, so a
                        // null or whitespace-only hash gives false.
                        it.copy(hasParentalPin = hash?.isNotBlank() == true, lockedItemIds = lockedItems.toSet())
                    }
                } else {
                    // A missing or deleted document clears both the PIN flag and the locked set.
                    state.update {
                        it.copy(hasParentalPin = false, lockedItemIds = emptySet())
                    }
                }
            }
            3 -> {
                // Xtream credentials
                val authViewModel = owner as AuthViewModel
                val snapshot = value as QuerySnapshot?
                if (method != null) {
                    val state = authViewModel.uiState
                    state.update { it.copy(errorMessage = "Cloud sync error (Xtream): ${method.message}") }
                } else if (snapshot != null) {
                    val list = snapshot.documents
                    val credentialsList = list.mapNotNull { doc ->
                        val credentials = doc.toObject(FirebaseXtreamCredentials::class.java)
                        val res = credentials?.copy(documentId = doc.id)
                        res
                    }
                    val state = authViewModel.uiState
                    state.update { it.copy(firebaseXtreamPortals = credentialsList) }
                }
            }
            else -> {
                // Favorites
                val viewModel = owner as PlayerViewModel
                val snapshot = value as QuerySnapshot?
                if (method != null) {
                    // Loading is ended here too, so the UI does not stay in its loading state
                    // after an error.
                    viewModel.uiState.update {
                        it.copy(favoritesError = "Failed to load favorites: ${method.message}", isLoadingFavorites = false)
                    }
                } else if (snapshot == null) {
                    // A null snapshot with no error only ends loading and leaves the favorites
                    // list unchanged.
                    viewModel.uiState.update { current ->
                        current.copy(isLoadingFavorites = false)
                    }
                } else {
                    val remoteFavoritesToSave = mutableListOf<FavoriteDisplayItem>()
                    // Filled inside the update lambda and read after it returns, so metadata
                    // loading starts outside the state transition.
                    val itemsNeedingMetadata = mutableListOf<FavoriteDisplayItem>()
                    viewModel.uiState.update { currentState ->
                        var updatedState = currentState
                        // Changes are applied to a mutable copy, and the new state is built only
                        // at the end of the lambda.
                        val currentItems = updatedState.favoriteDisplayItems.toMutableList()
                        var itemsChanged = false

                        // Only the changes since the previous snapshot are listed here, with every
                        // document reported as ADDED on the first one, so the list is patched
                        // rather than rebuilt.
                        for (change in snapshot.documentChanges) {
                            val newItem = when (change.type) {
                                DocumentChange.Type.REMOVED -> {
                                    val itemId = change.document.id
                                    // Removal matches the document ID against prefixedId and
                                    // counts as a change only if an item was actually removed.
                                    if (currentItems.removeAll { it.prefixedId == itemId }) {
                                        itemsChanged = true
                                    }
                                    continue
                                }
                                // Documents that toFavoriteItem cannot turn into an item are
                                // skipped for both ADDED and MODIFIED.
                                DocumentChange.Type.ADDED -> viewModel.toFavoriteItem(change.document) ?: continue
                                DocumentChange.Type.MODIFIED -> viewModel.toFavoriteItem(change.document) ?: continue
                            }

                            // A modified item keeps the metadata already cached for it
                            if (change.type == DocumentChange.Type.MODIFIED) {
                                val existingIdx = currentItems.indexOfFirst { it.prefixedId == newItem.prefixedId }
                                if (existingIdx != -1) {
                                    val existing = currentItems[existingIdx]
                                    // A cached field is kept whenever it is non-null, for example
                                    // an existing poster URL stays even if the document carries
                                    // another, and the new value is used only where the cached one
                                    // is null.
                                    currentItems[existingIdx] = newItem.copy(
                                        tmdbPosterUrl = existing.tmdbPosterUrl ?: newItem.tmdbPosterUrl,
                                        tmdbBackdropUrl = existing.tmdbBackdropUrl ?: newItem.tmdbBackdropUrl,
                                        tmdbOverview = existing.tmdbOverview ?: newItem.tmdbOverview,
                                        tmdbRating = existing.tmdbRating ?: newItem.tmdbRating,
                                        tmdbGenres = existing.tmdbGenres ?: newItem.tmdbGenres,
                                        tmdbRuntime = existing.tmdbRuntime ?: newItem.tmdbRuntime,
                                        tmdbTagline = existing.tmdbTagline ?: newItem.tmdbTagline
                                    )
                                    itemsChanged = true
                                }
                                // A modified document with no matching item is neither added nor
                                // queued for metadata.
                                continue
                            }

                            val exists = currentItems.any { it.prefixedId == newItem.prefixedId }
                            // Non-genre movies and series are queued whether or not they are
                            // already listed, and the poster check below decides which ones are
                            // actually fetched.
                            if ((newItem.itemType == ContentType2.MOVIES || newItem.itemType == ContentType2.SERIES) && !newItem.isGenre) {
                                itemsNeedingMetadata.add(newItem)
                            }

                            // Matching is by prefixedId, so an ADDED event for an item already
                            // shown changes nothing.
                            if (currentItems.none { it.prefixedId == newItem.prefixedId }) {
                                currentItems.add(newItem)
                                remoteFavoritesToSave.add(newItem)
                                itemsChanged = true
                            }
                        }

                        if (itemsChanged) {
                            // In this branch the list is sorted by name and cloudFavorites is
                            // rebuilt from the sorted items, so the two sets match.
                            val sorted = currentItems.sortedWith(compareBy { it.name })
                            val newStringIds = sorted.map { it.prefixedId }.toSet()
                            // The state returned by refreshFavoritesState is the value of the
                            // lambda and so becomes the new state.
                            viewModel.refreshFavoritesState(
                                updatedState.copy(
                                    cloudFavorites = newStringIds,
                                    favoriteDisplayItems = sorted,
                                    isLoadingFavorites = false,
                                    isFavoritesSynced = true
                                )
                            )
                        } else {
                            // With no changes the items stay as they are, but loading still ends
                            // and the list is marked synced.
                            updatedState.copy(isLoadingFavorites = false, isFavoritesSynced = true)
                        }
                    }

                    // Fetch metadata in the background for items that have none cached
                    if (itemsNeedingMetadata.isNotEmpty()) {
                        // The check looks at the poster URL of the item built from the document,
                        // and each remaining item gets its own IO coroutine, so the loads run
                        // concurrently.
                        val itemsToFetch = itemsNeedingMetadata.filter { it.tmdbPosterUrl == null }
                        itemsToFetch.forEach { item ->
                            val searchName = item.name
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.loadItemMetadata(item)
                            }
                        }
                    }

                    // The flag keeps later snapshots from starting the local sync again while it
                    // is set, and an empty snapshot leaves the sync for a later event.
                    if (snapshot.size() > 0 && !viewModel.favoritesSyncStarted) {
                        viewModel.favoritesSyncStarted = true
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.syncFavoritesToLocal()
                        }
                    }
                }
            }
        }
    }
}
