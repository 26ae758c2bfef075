package app.core;

/**
 * Rollout id and variant id of one rollout entry.
 */
public final class RolloutInfoData extends RolloutInfo {
    public final String rolloutId;
    public final String variantId;

    public RolloutInfoData(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
