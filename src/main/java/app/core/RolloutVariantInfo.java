package app.core;

/**
 * The rollout and variant ids an assignment belongs to.
 */
public abstract class RolloutVariantInfo {
}
