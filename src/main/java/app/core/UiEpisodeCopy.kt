package app.core

// An episode to resume where a recent stopped (RecentEpisodeLoader): the same episode with the position in ms.
fun UiEpisode.copy(elapsedSeconds: Long?): UiEpisode =
    UiEpisode.copy(this, null, false, null, null, null, null, null, null, null, null, 8368128).also {
        it.watched = watched
        it.isDownloaded = isDownloaded
        it.elapsedSeconds = elapsedSeconds
    }
