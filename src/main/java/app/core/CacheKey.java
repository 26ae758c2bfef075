/*
 * Composite key whose equality and hash both depend on both parts, for use in hashed collections.
 * Both parts must be non-null, since equals and hashCode call them directly.
 */
package app.core;

public final class CacheKey {
    public final CacheEntryKey primary;
    public final CacheValueHolder secondary;

    public CacheKey(CacheEntryKey primary, CacheValueHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly; an instanceof test is not used.
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!this.primary.equals(cacheKey.primary)) {
            return false;
        }
        return this.secondary.equals(cacheKey.secondary);
    }

    @Override
    public final int hashCode() {
        // Example: primary hash 2 and secondary hash 5 give 2*31+5 = 67; overflow simply wraps.
        return this.secondary.hashCode() + (this.primary.hashCode() * 31);
    }
}
