package app.core

// The downloaded episodes of one series, listed together on the downloads route.
data class SeriesGroup(
    @JvmField val seriesId: String,
    @JvmField val seriesName: String,
    @JvmField val episodes: List<CarouselItem>
) {
    @JvmField val items: List<CarouselItem> = episodes
    val displayText: String get() = seriesName
}
