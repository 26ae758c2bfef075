package app.core

/**
 * Reads the active playlist's live category items from the local database only.
 */
private suspend fun PlayerViewModel.loadCategoryItems(categoryId: String) =
    database.contentDao().getLiveCategoryItems(activePlaylistId ?: "", categoryId)
