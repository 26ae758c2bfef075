package app.data

// UpdateNowPlayingInfo names the recents' item and its kind in this package; they are app.core's classes.
typealias ContentItem = app.core.ContentItem
typealias ContentType2 = app.core.ContentType2
