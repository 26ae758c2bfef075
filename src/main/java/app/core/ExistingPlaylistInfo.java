/*
 * Value object describing a playlist by id, name, type and item count. equals, hashCode and
 * toString all cover the same four fields, so equal objects hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingPlaylistInfo {

    public final String id;
    public final String name;
    public final PlaylistType type;
    public final int itemCount;

    public ExistingPlaylistInfo(int itemCount, PlaylistType type, String id, String name) {
        // id and name are checked and throw on null. type is not checked, yet hashCode calls
        // type.hashCode(), so it must be non-null for hashing.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.type = type;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistingPlaylistInfo)) {
            return false;
        }
        ExistingPlaylistInfo existingPlaylistInfo = (ExistingPlaylistInfo) obj;
        // Intrinsics.areEqual compares the strings by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, existingPlaylistInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, existingPlaylistInfo.name)) {
            return false;
        }
        // type is compared by identity, which is exact for enum constants.
        if (this.type != existingPlaylistInfo.type) {
            return false;
        }
        if (this.itemCount != existingPlaylistInfo.itemCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds id's hash, scaled by 31, through MiscUtils.hashString together with name. It then
        // adds type's hash, scales the sum by 31 again and adds itemCount, so every field that
        // equals compares also affects the hash.
        return Integer.hashCode(this.itemCount) + ((this.type.hashCode() + MiscUtils.hashString(this.id.hashCode() * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExistingPlaylistInfo(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", itemCount=");
        return StringConcat.finish(sb, this.itemCount, ")");
    }
}
