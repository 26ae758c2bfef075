package app.core;

// The track store LaunchPairCoroutine hands to TrackLoadTask; its one use calls nothing on it.
public final class TrackStore {
}
