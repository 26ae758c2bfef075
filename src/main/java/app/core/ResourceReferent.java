package app.core;

/**
 * The resource a {@link ResourceRef} reaches weakly (Glide's package-private EngineResource role):
 * whether it may stay in the memory cache once released.
 */
public class ResourceReferent {
    public boolean longLived;
}
