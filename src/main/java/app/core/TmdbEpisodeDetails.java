/*
 * Immutable episode record for kotlinx.serialization. The constructor fills twelve nullable fields
 * from a presence bitmask, and childSerializers supplies lazily built serializers for the two list
 * fields. equals, hashCode and toString cover every field in constructor order. Missing scalar
 * values become null and missing lists become the shared empty list, so an object built with no
 * bits set still has non-null crew and guestStars.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.LazyThreadSafetyMode;

@Serializable
@StabilityInferred(parameters = 0)
public final class TmdbEpisodeDetails {

    public static final TmdbEpisodeDetailsCompanion Companion = new TmdbEpisodeDetailsCompanion();
    /**
     * One slot per property in constructor order; only slots 10 and 11, for crew and guestStars,
     * hold serializers, built on first use, and PUBLICATION mode lets racing threads compute them
     * but keeps the first result.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(14)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15))};
    public final String airDate;
    public final List<TmdbCrewData> crew;
    public final Integer episodeNumber;
    public final List<TmdbCastMember> guestStars;
    public final Integer id;
    public final String name;
    public final String overview;
    public final Integer runtime;
    public final Integer seasonNumber;
    public final String stillPath;
    public final Double voteAverage;
    public final Integer voteCount;

    /**
     * Bit k of i marks argument k as present, counting from id as bit 0 through guestStars as bit
     * 11; a clear bit discards the argument. Example: i = 3 keeps id and name, leaves the other
     * eight scalars null and sets both lists to EmptyList, while i = 4095 keeps all twelve
     * arguments as passed.
     */
    public TmdbEpisodeDetails(int i, Integer id, String name, String overview, String stillPath, String airDate, Integer episodeNumber, Integer seasonNumber, Double voteAverage, Integer voteCount, Integer runtime, List crew, List guestStars) {
        // Nothing is validated: a present value is stored as given, null included.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((i & 8) == 0) {
            this.stillPath = null;
        } else {
            this.stillPath = stillPath;
        }
        if ((i & 16) == 0) {
            this.airDate = null;
        } else {
            this.airDate = airDate;
        }
        if ((i & 32) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
        if ((i & 64) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((i & 128) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((i & 256) == 0) {
            this.voteCount = null;
        } else {
            this.voteCount = voteCount;
        }
        if ((i & 512) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // A set bit stores the list argument as passed, so passing null with the bit set leaves
        // the field null rather than empty.
        if ((i & 1024) == 0) {
            this.crew = emptyList;
        } else {
            this.crew = crew;
        }
        if ((i & 2048) == 0) {
            this.guestStars = emptyList;
        } else {
            this.guestStars = guestStars;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbEpisodeDetails)) {
            return false;
        }
        TmdbEpisodeDetails other = (TmdbEpisodeDetails) obj;
        // Field-by-field comparison with null-safe Intrinsics.areEqual, lists compared by their
        // own equals; an object of another class never matches.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.overview, other.overview) && Intrinsics.areEqual(this.stillPath, other.stillPath) && Intrinsics.areEqual(this.airDate, other.airDate) && Intrinsics.areEqual(this.episodeNumber, other.episodeNumber) && Intrinsics.areEqual(this.seasonNumber, other.seasonNumber) && Intrinsics.areEqual(this.voteAverage, other.voteAverage) && Intrinsics.areEqual(this.voteCount, other.voteCount) && Intrinsics.areEqual(this.runtime, other.runtime) && Intrinsics.areEqual(this.crew, other.crew) && Intrinsics.areEqual(this.guestStars, other.guestStars);
    }

    public final int hashCode() {
        Integer id = this.id;
        // A 31-multiplier fold in field order where a null scalar contributes 0; example: with
        // only id = 1 set the value after the first step is 31, and each later null field just
        // multiplies by 31.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hash2 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String overview = this.overview;
        int hash3 = (hash2 + (overview == null ? 0 : overview.hashCode())) * 31;
        String stillPath = this.stillPath;
        int hash4 = (hash3 + (stillPath == null ? 0 : stillPath.hashCode())) * 31;
        String airDate = this.airDate;
        int hash5 = (hash4 + (airDate == null ? 0 : airDate.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int hash6 = (hash5 + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Integer seasonNumber = this.seasonNumber;
        int hash7 = (hash6 + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Double voteAverage = this.voteAverage;
        int hash8 = (hash7 + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        int hash9 = (hash8 + (voteCount == null ? 0 : voteCount.hashCode())) * 31;
        Integer runtime = this.runtime;
        // crew is folded in by ListHashSteps.add, and guestStars' hash is added last without a
        // multiplier; its hashCode call requires guestStars to be non-null.
        int crewHash = ListHashSteps.add(this.crew, (hash9 + (runtime != null ? runtime.hashCode() : 0)) * 31, 31);
        return this.guestStars.hashCode() + crewHash;
    }

    public final String toString() {
        Integer id = this.id;
        String name = this.name;
        String overview = this.overview;
        String stillPath = this.stillPath;
        String airDate = this.airDate;
        Integer episodeNumber = this.episodeNumber;
        Integer seasonNumber = this.seasonNumber;
        Double voteAverage = this.voteAverage;
        Integer voteCount = this.voteCount;
        Integer runtime = this.runtime;
        List crew = this.crew;
        List guestStars = this.guestStars;
        StringBuilder sb = new StringBuilder();
        // Output reads TmdbEpisodeDetails(id=..., name=..., ...) in constructor order, with null
        // fields printed as null and lists through their own toString.
        sb.append("TmdbEpisodeDetails(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", overview=");
        sb.append(overview);
        sb.append(", stillPath=");
        sb.append(stillPath);
        sb.append(", airDate=");
        sb.append(airDate);
        sb.append(", episodeNumber=");
        sb.append(episodeNumber);
        sb.append(", seasonNumber=");
        sb.append(seasonNumber);
        sb.append(", voteAverage=");
        sb.append(voteAverage);
        sb.append(", voteCount=");
        sb.append(voteCount);
        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(", crew=");
        sb.append(crew);
        sb.append(", guestStars=");
        sb.append(guestStars);
        sb.append(")");
        return sb.toString();
    }
}
