package app.core

/** The home screen's selected playlist is a saved playlist entry. */
typealias Playlist = PlaylistEntry
