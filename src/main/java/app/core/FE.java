package app.core;

/**
 * Base of the rollouts state value.
 */
public abstract class FE {
}
