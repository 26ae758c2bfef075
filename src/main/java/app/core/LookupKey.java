/*
 * Immutable key built from a source, options and a tag. The hash is computed once at construction,
 * so repeated map lookups reuse it. Equality compares all three parts through
 * ColumnScopeHelper.objectsEqual.
 */
package app.core;

import java.util.Arrays;

public final class LookupKey {

    public final KeySource source;
    public final KeyOptions options;
    public final String tag;
    public final int hash;

    public LookupKey(KeySource source, KeyOptions options, String tag) {
        this.source = source;
        this.options = options;
        this.tag = tag;
        // Computed once from the same three fields that equals compares, so equal keys always
        // report equal hashes.
        this.hash = Arrays.hashCode(new Object[]{source, options, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) obj;
        return ColumnScopeHelper.objectsEqual(this.source, lookupKey.source) && ColumnScopeHelper.objectsEqual(this.options, lookupKey.options) && ColumnScopeHelper.objectsEqual(this.tag, lookupKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
