package app.core

// A genre (category) of live channels, movies or series; "all" is the list of everything.
data class CategoryItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val isFavorite: Boolean = false
) {
    @JvmField val title: String = name
    @JvmField val categoryId: String = id
    @JvmField val categoryName: String = name
}
