package app.core;

/**
 * Base of a rollout assignment value.
 */
public abstract class RolloutAssignmentBase {
}
