package app.core

// A named tab of the series detail's episodes (ComposeContentLambda2's title body reads its name).
class ChannelModel(@JvmField val name: String) {
    // An M3U series' episode as a recent rebuilds it (RecentEpisodeLoader): its id, title, poster, stream and extension.
    constructor(id: String, title: String, posterUrl: String?, player: String, isFavorite: Boolean, extension: String?) : this(title) {
        this.id = id
        this.posterUrl = posterUrl
        this.player = player
        this.isFavorite = isFavorite
        containerExtension = extension
    }

    @JvmField var id: String? = null
    @JvmField var posterUrl: String? = null
    @JvmField var player: String? = null
    @JvmField var isFavorite: Boolean = false
    // The series an episode item belongs to, which ResolveSeriesTitle looks its title up by.
    @JvmField var seriesId: String? = null
    @JvmField var seriesName: String? = null
    @JvmField var categoryId: String? = null
    @JvmField var containerExtension: String? = null
}
