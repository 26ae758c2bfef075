/*
 * Key that compares its name, type and extras. equals and hashCode use the same fields, so equal
 * keys get equal hashes. equals calls name.equals and type.equals directly, so both must be
 * non-null on the key whose equals is called.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey2 {
    public Extras extras;
    public String name;
    public IdentityValueMap type;

    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 startupMetadata = (CacheKey2) obj;
        if (this.name.equals(startupMetadata.name) && this.type.equals(startupMetadata.type) && Utils.objectsEqual(null, null)) {
            return Utils.objectsEqual(this.extras, startupMetadata.extras);
        }
        return false;
    }

    public final int hashCode() {
        // The constant null slot matches the null, null comparison inside equals.
        return Arrays.hashCode(new Object[]{this.name, this.type, null, this.extras});
    }
}
