/*
 * Immutable value record of three identifier strings. The first id is required; the other two may
 * be null. toString, equals and hashCode treat a null field as matching only another null and hash
 * it as 0, so two records with the same strings are interchangeable as map keys.
 */
package app.core;

import java.util.Objects;

public final class InstallIdsRecord {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * The parameter order differs from the field order: installation id second, token third.
     */
    public InstallIdsRecord(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only the first id is checked. A null value throws NullPointerException with this
        // message, and equals and hashCode then rely on that id being non-null.
        Objects.requireNonNull(crashlyticsInstallId, "Null crashlyticsInstallId");
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallIds{crashlyticsInstallId=");
        sb.append(this.crashlyticsInstallId);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        return ComposeTextUtil.appendAndBuild(sb, this.firebaseAuthenticationToken, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIdsRecord) {
            InstallIdsRecord installIds = (InstallIdsRecord) obj;
            String installationId;
            String authToken;
            // Null-aware comparison for the two optional ids: two nulls match, while null against
            // a value does not.
            if (this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId) && ((installationId = this.firebaseInstallationId) != null ? installationId.equals(installIds.firebaseInstallationId) : installIds.firebaseInstallationId == null) && ((authToken = this.firebaseAuthenticationToken) != null ? authToken.equals(installIds.firebaseAuthenticationToken) : installIds.firebaseAuthenticationToken == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str;
        // Each step XORs with 1000003 and multiplies by it. For example, with both optional ids
        // null the result is ((h ^ 1000003) * 1000003 ^ 0) * 1000003 ^ 0, where h is the first
        // id's hash; overflow wraps.
        int hashCode = (((this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003) ^ ((str = this.firebaseInstallationId) == null ? 0 : str.hashCode())) * 1000003;
        str = this.firebaseAuthenticationToken;
        return hashCode ^ (str != null ? str.hashCode() : 0);
    }
}
