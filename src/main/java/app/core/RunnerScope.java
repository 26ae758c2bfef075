package app.core;

/**
 * Scope a SuspendingBlockRunner runs its block in.
 */
public interface RunnerScope {
}
