/*
 * Holds a LookupKey and a Feature in final fields, and bases equality, hashing and the debug
 * string on exactly that pair.
 */
package app.core;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
    public final Feature _feature;
    public final LookupKey _key;

    public FeatureKey(LookupKey key, Feature feature) {
        this._key = key;
        this._feature = feature;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o != null && (o instanceof FeatureKey)) {
            FeatureKey other = (FeatureKey) o;
            // Both parts must match under ColumnScopeHelper.objectsEqual; a null argument or an
            // object of another type returns false.
            if (ColumnScopeHelper.objectsEqual(this._key, other._key) && ColumnScopeHelper.objectsEqual(this._feature, other._feature)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys get equal hash codes;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this._key, this._feature});
    }

    @Override // java.lang.Object
    public final String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper taggedHolder = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        taggedHolder.add("key", this._key);
        taggedHolder.add("feature", this._feature);
        return taggedHolder.toString();
    }
}
