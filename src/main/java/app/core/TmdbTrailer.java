/*
 * Immutable record of five string fields describing a trailer, compared by value. The mask
 * constructor checks serializer presence bits and raises a missing-field exception built from
 * TmdbTrailerSerializer's descriptor. The plain constructor only insists on a non-null key.
 * equals, hashCode and toString all cover the same five fields in the same order.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
@StabilityInferred(parameters = 1)
public final class TmdbTrailer {
    public static final TmdbTrailerCompanion Companion = new TmdbTrailerCompanion();
    public final String name;
    public final String key;
    public final String thumbnailUrl;
    public final String youtubeUrl;
    public final String type;

    public TmdbTrailer(int i, String str, String str2, String str3, String str4, String str5) {
        // 31 covers the five low bits, one per field. A mask of 15, for instance, means type was
        // missing, so the exception is thrown.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, TmdbTrailerSerializer.INSTANCE.getDescriptor());
        }
        this.name = str;
        this.key = str2;
        this.thumbnailUrl = str3;
        this.youtubeUrl = str4;
        this.type = str5;
    }

    public TmdbTrailer(String str, String str2, String str3, String str4, String str5) {
        // Only key is checked; name, thumbnailUrl, youtubeUrl and type may be null.
        Intrinsics.checkNotNullParameter(str2, "key");
        this.name = str;
        this.key = str2;
        this.thumbnailUrl = str3;
        this.youtubeUrl = str4;
        this.type = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbTrailer)) {
            return false;
        }
        TmdbTrailer tmdbTrailer = (TmdbTrailer) obj;
        // Each field is compared null-safely, so two trailers with nulls in the same fields can
        // still be equal.
        if (!Intrinsics.areEqual(this.name, tmdbTrailer.name) || !Intrinsics.areEqual(this.key, tmdbTrailer.key) || !Intrinsics.areEqual(this.thumbnailUrl, tmdbTrailer.thumbnailUrl) || !Intrinsics.areEqual(this.youtubeUrl, tmdbTrailer.youtubeUrl) || !Intrinsics.areEqual(this.type, tmdbTrailer.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name, key, thumbnailUrl, youtubeUrl and type with a multiplier of 31, where a
        // null field adds 0; key is mixed in through MiscUtils.hashString.
        return (this.type == null ? 0 : this.type.hashCode()) + ((MiscUtils.hashString((this.name == null ? 0 : this.name.hashCode()) * 31, 31, this.key) + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31 + (this.youtubeUrl == null ? 0 : this.youtubeUrl.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TmdbTrailer(name=");
        sb.append(this.name);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", youtubeUrl=");
        sb.append(this.youtubeUrl);
        sb.append(", type=");
        return StringBuilders.appendTail(sb, this.type, ")");
    }
}
