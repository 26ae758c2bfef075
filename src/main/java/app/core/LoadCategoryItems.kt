package app.core

/**
 * Reads live category items from the local database only.
 */
private suspend fun PlayerViewModel.loadCategoryItems(categoryId: String) =
    database.contentDao().getLiveCategoryItems(categoryId)
