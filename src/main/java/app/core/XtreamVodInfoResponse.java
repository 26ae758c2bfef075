/*
 * Serializable response holding optional movie info and a stream entry; equality, hashing and
 * printing use only those two fields.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class XtreamVodInfoResponse {
    public static final XtreamVodInfoResponseCompanion Companion = new XtreamVodInfoResponseCompanion();
    public final VodInfo info;
    public final XtreamVodStream movieData;

    /**
     * Bit 0 of i says info was present and bit 1 says movieData was. A clear bit stores null, so i
     * = 2 keeps only movieData.
     */
    public XtreamVodInfoResponse(int i, VodInfo vodInfo, XtreamVodStream movieEntry) {
        if ((i & 1) == 0) {
            this.info = null;
        } else {
            this.info = vodInfo;
        }
        if ((i & 2) == 0) {
            this.movieData = null;
        } else {
            this.movieData = movieEntry;
        }
    }

    public final VodInfo getInfo() {
        return this.info;
    }

    public final XtreamVodStream getMovieData() {
        return this.movieData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamVodInfoResponse)) {
            return false;
        }
        XtreamVodInfoResponse xtreamVodInfoResponse = (XtreamVodInfoResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two responses with both fields missing
        // compare equal.
        return Intrinsics.areEqual(this.info, xtreamVodInfoResponse.info) && Intrinsics.areEqual(this.movieData, xtreamVodInfoResponse.movieData);
    }

    @Override
    public final int hashCode() {
        VodInfo vodInfo = this.info;
        // A null field counts as 0. With info null and movieData hashing to 7, the result is 0 *
        // 31 + 7 = 7.
        int iHashCode = (vodInfo == null ? 0 : vodInfo.hashCode()) * 31;
        XtreamVodStream movieEntry = this.movieData;
        return iHashCode + (movieEntry != null ? movieEntry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "XtreamVodInfoResponse(info=" + this.info + ", movieData=" + this.movieData + ")";
    }
}
