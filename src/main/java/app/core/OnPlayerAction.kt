package app.core

// What the player's series container reports to its handler (PlayerControlsAnimatedContent): a series'
// seasons, an episode or an item picked, and back; and what that handler hands on to PlayerViewModel.onAction:
// the node focused with its column, the controls toggled, the container left.
sealed class OnPlayerAction {
    class OnSeasonSelected(@JvmField val item: MediaItem2) : OnPlayerAction()
    class OnEpisodeSelected(@JvmField val item: MediaItem2, @JvmField val episode: UiEpisode) : OnPlayerAction()
    class OnSelected(@JvmField val item: MediaItem2) : OnPlayerAction()
    object BackPressed : OnPlayerAction()
    object ToggleControls : OnPlayerAction()
    object ExitSeriesContainer : OnPlayerAction()
    class OnNodeInteraction(@JvmField val id: PlayerFocusableId, @JvmField val level: NavigationLevel) : OnPlayerAction()

    enum class NavigationLevel { CHANNEL_COLUMN, EPISODE_COLUMN }

    sealed class PlayerFocusableId {
        data class Item2(@JvmField val key: String) : PlayerFocusableId() {
            companion object {
                @JvmStatic fun seasonId(seriesId: String) = Item2("season:$seriesId")
                @JvmStatic fun episodeId(seriesId: String) = Item2("episode:$seriesId")
                @JvmStatic fun id(item: MediaItem2) = Item2(item.id)
            }
        }
    }
}
