package app.core;

/** TmdbEpisodeDetails' companion; nothing calls a member on it. */
public final class TmdbEpisodeDetailsCompanion {
}
