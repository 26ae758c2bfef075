package app.core

/**
 * One download or recording on the downloads route: url is the downloaded file, which plays offline; an episode
 * carries its series, season and episode numbers.
 */
data class CarouselItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Float,
    @JvmField val url: String?,
    @JvmField val seriesId: String?,
    @JvmField val seriesName: String?,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?
) {
    val displayText: String get() = title
}
