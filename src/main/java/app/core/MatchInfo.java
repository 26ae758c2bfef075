package app.core;

/** The state a TextMatcher keeps across its matches. */
public class MatchInfo {
}
