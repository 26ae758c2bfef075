package app.core;

/**
 * Base of an encoded rollout entry.
 */
public abstract class RolloutInfo {
}
