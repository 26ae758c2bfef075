package app.core

import androidx.annotation.StringRes
import com.dramerix.iptvverse.R

// The recently watched screen's tabs: each lists the recents of one content type.
enum class RecentTab(val itemType: ContentType2, @StringRes val labelRes: Int) {
    LIVE(ContentType2.TV, R.string.content_type_live_tv),
    MOVIES(ContentType2.MOVIES, R.string.content_type_movies),
    SERIES(ContentType2.SERIES, R.string.content_type_series)
}
