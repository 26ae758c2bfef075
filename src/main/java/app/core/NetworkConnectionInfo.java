/*
 * Value object that pairs a network type with a mobile subtype, either of which may be null.
 * Equality, hashing and the text form are all derived from both fields.
 */
package app.core;

public final class NetworkConnectionInfo extends NetworkInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfo) {
            // A null field matches only a null field; non-null fields are compared with equals.
            if (networkType == null ? ((NetworkConnectionInfo) obj).networkType == null : networkType.equals(
                ((NetworkConnectionInfo) obj).networkType)) {
                if (mobileSubtype == null ? ((NetworkConnectionInfo) obj).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfo) obj).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This uses the same mixing steps with the constant 1000003 for both fields. With both
        // fields null, (0 ^ 1000003) * 1000003 overflows int to -721379959, which is then XORed
        // with 0.
        int iHashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        return (mobileSubtype == null ? 0 : mobileSubtype.hashCode()) ^ iHashCode;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }
}
