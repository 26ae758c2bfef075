/*
 * Pairs a Float key with a reassignable ValueHolder, and compares and hashes pairs by both parts.
 */
package app.core;

public final class FloatValuePair {
    public final Float key;
    public ValueHolder value;

    public FloatValuePair(Float key, ValueHolder valueHolder) {
        this.key = key;
        this.value = valueHolder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatValuePair) {
            FloatValuePair floatValuePair = (FloatValuePair) obj;
            // The other pair's key must be non-null because equals is called on it. Values are
            // compared through RuntimeChecks.areEqual, so two values match by their equality, not
            // by identity.
            if (floatValuePair.key.equals(this.key) && RuntimeChecks.areEqual(floatValuePair.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Both value and key must be non-null here. The key hash is multiplied by 31 before it
        // goes to StringFormatter.hashInt.
        return this.value.hashCode() + StringFormatter.hashInt(0, this.key.hashCode() * 31, 31);
    }
}
