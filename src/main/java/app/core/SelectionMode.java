package app.core;

/**
 * What the downloads delete dialog deletes (KeyEventHandler4): a whole series group (ordinal 1) or the held item, a
 * movie, an episode or a recording.
 */
public enum SelectionMode {
    MOVIE,
    SERIES,
    EPISODE,
    RECORDING
}
