package app.core;

// The repository LaunchPairCoroutine hands to both load tasks; its one use calls nothing on it.
public final class DataRepository {
}
