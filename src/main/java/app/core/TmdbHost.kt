package app.core

/**
 * Where the TMDB calls go: the system property tmdb.base.url when set (runs and tests point it at
 * a local server), else TMDB's own host.
 */
internal object TmdbHost {
    val baseUrl: String
        get() = System.getProperty("tmdb.base.url", "https://api.themoviedb.org").removeSuffix("/")
}
