package app.core

// Declaration order is read by ordinal in MainTabContent.
enum class MainTab {
    ADD_PLAYLIST, FAVORITES, HOME, RECENTLY_WATCHED, SUBSCRIPTIONS, Advanced
}
