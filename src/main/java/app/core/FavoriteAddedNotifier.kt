package app.core

/** Emits a message when the user adds an item to Favorites. */
internal suspend fun notifyFavoriteAdded(vm: PlayerViewModel, title: String?) {
    // A null title shows as "Item".
    vm.favoriteMessages.emit("Added '${title ?: "Item"}' to Favorites")
}
