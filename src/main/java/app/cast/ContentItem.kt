package app.cast

// The playlist ListFilterJob removes from the cached list, matched by its id.
typealias ContentItem = app.core.PlaylistEntry
