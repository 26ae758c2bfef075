package app.core;

/** TmdbCredits' companion; nothing calls a member on it. */
public final class CompanionSerializer {
}
