package app.core;

/** A loading step (ImportStep, PlaybackListener); ComposeCallerContext keeps one beside its fetcher. */
public interface Loader {
}
