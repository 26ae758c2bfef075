/*
 * Value object for one playlist entry. It has seven required fields and five optional ones: MAC
 * address, status, expiry date and connection counts. equals, hashCode and toString all cover the
 * same twelve fields in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItem {

    public final String id;
    public final String name;
    public final String detail;
    public final String type;
    public final String contentInfo;
    public final String lastUsed;

    /**
     * rawType is the enum form of the type, while type is kept as a plain string. Both take part
     * in equality.
     */
    public final PlaylistType rawType;
    /**
     * macAddress and the fields after it are optional and may be null. equals, hashCode and
     * toString each handle null for them.
     */
    public final String macAddress;
    public final String status;
    public final String expiryDate;
    public final Integer activeConnections;
    public final Integer maxConnections;

    /**
     * The first seven arguments are checked and throw on null. The last five are stored as given,
     * null included.
     */
    public PlaylistItem(String id, String name, String detail, String type, String contentInfo, String lastUsed, PlaylistType rawType, String macAddress, String status, String expiryDate, Integer activeConnections, Integer maxConnections) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentInfo, "contentInfo");
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.type = type;
        this.contentInfo = contentInfo;
        this.lastUsed = lastUsed;
        this.rawType = rawType;
        this.macAddress = macAddress;
        this.status = status;
        this.expiryDate = expiryDate;
        this.activeConnections = activeConnections;
        this.maxConnections = maxConnections;
    }

    public final String getId() {
        return this.id;
    }

    public final PlaylistType getRawType() {
        return this.rawType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        // Each string field is compared by value through Intrinsics.areEqual, which treats two
        // nulls as equal. The method returns false at the first difference.
        if (!Intrinsics.areEqual(this.id, playlistItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, playlistItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, playlistItem.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, playlistItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentInfo, playlistItem.contentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsed, playlistItem.lastUsed)) {
            return false;
        }
        // The enum is compared by identity, which is exact for enum constants.
        if (this.rawType != playlistItem.rawType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, playlistItem.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, playlistItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, playlistItem.expiryDate)) {
            return false;
        }
        // The Integer counts are compared by value, not by reference, so two separately boxed 5s
        // are equal. Two nulls are also equal.
        if (!Intrinsics.areEqual(this.activeConnections, playlistItem.activeConnections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxConnections, playlistItem.maxConnections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the six required fields through MiscUtils.hashString, multiplying by 31 at each
        // step, then adds rawType's hash and scales by 31. None of these are null-checked, since
        // the constructor rejects null for them.
        int baseHash = (this.rawType.hashCode() + MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.detail), 31, this.type), 31, this.contentInfo), 31, this.lastUsed)) * 31;
        String macAddress = this.macAddress;
        // A null optional field adds 0. The running total is still multiplied by 31, so a field's
        // position still matters. For example, if all five optional fields are null, the result is
        // baseHash times 31 to the fourth power, wrapping on int overflow.
        int macHash = (baseHash + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String status = this.status;
        int statusHash = (macHash + (status == null ? 0 : status.hashCode())) * 31;
        String expiryDate = this.expiryDate;
        int expiryHash = (statusHash + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        Integer activeConnections = this.activeConnections;
        int activeHash = (expiryHash + (activeConnections == null ? 0 : activeConnections.hashCode())) * 31;
        Integer maxConnections = this.maxConnections;
        // The last field is added without a final multiplication by 31, matching the pattern used
        // for the earlier fields.
        return activeHash + (maxConnections != null ? maxConnections.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null optional fields as the text "null".
        return "PlaylistItem(id=" + this.id + ", name=" + this.name + ", detail=" + this.detail + ", type=" + this.type
                + ", contentInfo=" + this.contentInfo + ", lastUsed=" + this.lastUsed + ", rawType=" + this.rawType
                + ", macAddress=" + this.macAddress + ", status=" + this.status + ", expiryDate=" + this.expiryDate
                + ", activeConnections=" + this.activeConnections + ", maxConnections=" + this.maxConnections + ")";
    }
}
