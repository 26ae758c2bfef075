/*
 * Holds one favorite entry for display: identity fields, its source playlist, catalog metadata and
 * seven optional tmdb fields, all final. Items come from either the masked constructor or the full
 * one, and copy yields a new item with its seven tmdb fields replaced while the rest carry over.
 * equals, hashCode and toString all walk the same fields in the same order.
 */
package app.core;

import java.util.List;

public final class FavoriteDisplayItem {
    public final long addedAt;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final boolean isGenre;
    public final ContentType2 itemType;
    public final ContentType2 originalGenreContentType;
    public final String prefixedId;
    public final String rating;
    public final String sourcePlaylistId;
    public final PlaylistType sourcePlaylistType;
    public final String tmdbPosterUrl;
    public final String year;
    /**
     * Nullable; the masked constructor nulls it when bit 0x1000 is set, and hashCode counts a null
     * list as 0.
     */
    public final List<String> genres;
    public final String tmdbBackdropUrl;
    public final String tmdbOverview;
    public final String tmdbRating;
    public final List<String> tmdbGenres;
    /**
     * Boxed so it can be null; hashCode adds 0 for null and the int value otherwise.
     */
    public final Integer tmdbRuntime;
    public final String tmdbTagline;

    // Bits of mask select the parameters that fall back to null; the tmdb fields start out null.
    public FavoriteDisplayItem(String id, String prefixedId, String name, String imageUrl, ContentType2 itemType, boolean isGenre, ContentType2 originalGenreContentType, String sourcePlaylistId, PlaylistType sourcePlaylistType, String description, String year, String rating, List<String> genres, long addedAt, int mask) {
        // Worked example: mask 0x240 sets bits 0x200 and 0x40, so description and
        // originalGenreContentType become null while year, rating and genres are kept; bits other
        // than 0x40, 0x200, 0x400, 0x800 and 0x1000 change nothing.
        this(id, prefixedId, name, imageUrl, itemType, isGenre, (mask & 0x40) != 0 ? null : originalGenreContentType, sourcePlaylistId, sourcePlaylistType, (mask & 0x200) != 0 ? null : description,
                (mask & 0x400) != 0 ? null : year, (mask & 0x800) != 0 ? null : rating, (mask & 0x1000) != 0 ? null : genres, addedAt, null,
                null, null, null, null, null, null);
    }

    /**
     * Takes every field, with the seven tmdb values last; id, prefixedId, name and itemType go to
     * lc0.u with their names before any field is assigned.
     */
    public FavoriteDisplayItem(String id, String prefixedId, String name, String imageUrl, ContentType2 itemType, boolean isGenre, ContentType2 originalGenreContentType, String sourcePlaylistId, PlaylistType sourcePlaylistType, String description, String year, String rating, List<String> genres, long addedAt, String tmdbPosterUrl, String tmdbBackdropUrl, String tmdbOverview, String tmdbRating, List<String> tmdbGenres, Integer tmdbRuntime, String tmdbTagline) {
        lc0.u(id, "id");
        lc0.u(prefixedId, "prefixedId");
        lc0.u(name, "name");
        lc0.u(itemType, "itemType");
        this.id = id;
        this.prefixedId = prefixedId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.itemType = itemType;
        this.isGenre = isGenre;
        this.originalGenreContentType = originalGenreContentType;
        this.sourcePlaylistId = sourcePlaylistId;
        this.sourcePlaylistType = sourcePlaylistType;
        this.description = description;
        this.year = year;
        this.rating = rating;
        this.genres = genres;
        this.addedAt = addedAt;
        this.tmdbPosterUrl = tmdbPosterUrl;
        this.tmdbBackdropUrl = tmdbBackdropUrl;
        this.tmdbOverview = tmdbOverview;
        this.tmdbRating = tmdbRating;
        this.tmdbGenres = tmdbGenres;
        this.tmdbRuntime = tmdbRuntime;
        this.tmdbTagline = tmdbTagline;
    }

    /**
     * Keeps the first fourteen fields of the given item and takes the seven arguments, in order,
     * as tmdbPosterUrl, tmdbBackdropUrl, tmdbOverview, tmdbRating, tmdbGenres, tmdbRuntime and
     * tmdbTagline. No old tmdb value survives, so a null argument clears that field and callers
     * must pass back any value they want kept. The given item is left as it was, since every field
     * is final.
     */
    public static FavoriteDisplayItem copy(FavoriteDisplayItem favoriteDisplayItem, String str, String str2, String str3, String str4, List list, Integer num, String str5) {
        String id = favoriteDisplayItem.id;
        String prefixedId = favoriteDisplayItem.prefixedId;
        String name = favoriteDisplayItem.name;
        String imageUrl = favoriteDisplayItem.imageUrl;
        ContentType2 itemType = favoriteDisplayItem.itemType;
        boolean isGenre = favoriteDisplayItem.isGenre;
        ContentType2 originalGenreContentType = favoriteDisplayItem.originalGenreContentType;
        String sourcePlaylistId = favoriteDisplayItem.sourcePlaylistId;
        PlaylistType sourcePlaylistType = favoriteDisplayItem.sourcePlaylistType;
        String description = favoriteDisplayItem.description;
        String year = favoriteDisplayItem.year;
        String rating = favoriteDisplayItem.rating;
        List<String> genres = favoriteDisplayItem.genres;
        long addedAt = favoriteDisplayItem.addedAt;
        favoriteDisplayItem.getClass();
        lc0.u(id, "id");
        lc0.u(prefixedId, "prefixedId");
        lc0.u(name, "name");
        lc0.u(itemType, "itemType");
        return new FavoriteDisplayItem(id, prefixedId, name, imageUrl, itemType, isGenre, originalGenreContentType, sourcePlaylistId, sourcePlaylistType, description, year, rating, genres, addedAt, str, str2, str3, str4, list, num, str5);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; null or any other type fails the instanceof test
        // and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteDisplayItem)) {
            return false;
        }
        FavoriteDisplayItem otherItem = (FavoriteDisplayItem) other;

        // Compare all fields
        if (!lc0.o(this.id, otherItem.id)) return false;
        if (!lc0.o(this.prefixedId, otherItem.prefixedId)) return false;
        if (!lc0.o(this.name, otherItem.name)) return false;
        if (!lc0.o(this.imageUrl, otherItem.imageUrl)) return false;
        // itemType, originalGenreContentType and sourcePlaylistType are compared by reference with
        // !=, while the other object fields go through lc0.o.
        if (this.itemType != otherItem.itemType) return false;
        if (this.isGenre != otherItem.isGenre) return false;
        if (this.originalGenreContentType != otherItem.originalGenreContentType) return false;
        if (!lc0.o(this.sourcePlaylistId, otherItem.sourcePlaylistId)) return false;
        if (this.sourcePlaylistType != otherItem.sourcePlaylistType) return false;
        if (!lc0.o(this.description, otherItem.description)) return false;
        if (!lc0.o(this.year, otherItem.year)) return false;
        if (!lc0.o(this.rating, otherItem.rating)) return false;
        if (!lc0.o(this.genres, otherItem.genres)) return false;
        if (this.addedAt != otherItem.addedAt) return false;
        if (!lc0.o(this.tmdbPosterUrl, otherItem.tmdbPosterUrl)) return false;
        if (!lc0.o(this.tmdbBackdropUrl, otherItem.tmdbBackdropUrl)) return false;
        if (!lc0.o(this.tmdbOverview, otherItem.tmdbOverview)) return false;
        if (!lc0.o(this.tmdbRating, otherItem.tmdbRating)) return false;
        if (!lc0.o(this.tmdbGenres, otherItem.tmdbGenres)) return false;
        if (!lc0.o(this.tmdbRuntime, otherItem.tmdbRuntime)) return false;
        if (!lc0.o(this.tmdbTagline, otherItem.tmdbTagline)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The same 21 fields that equals compares feed the hash in the same order, each step
        // folding in one field and multiplying by 31; keep both methods in step when a field is
        // added. id and itemType are hashed without a null check, so a null in either throws
        // NullPointerException.
        int result = MiscUtils.hashString(MiscUtils.hashString(this.id.hashCode() * 31, 31, this.prefixedId), 31, this.name);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = MiscUtils.hashBoolean((this.itemType.hashCode() + result) * 31, 31, this.isGenre);
        result = (result + (this.originalGenreContentType == null ? 0 : this.originalGenreContentType.hashCode())) * 31;
        result = (result + (this.sourcePlaylistId == null ? 0 : this.sourcePlaylistId.hashCode())) * 31;
        result = (result + (this.sourcePlaylistType == null ? 0 : this.sourcePlaylistType.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = MiscUtils.hashLong((result + (this.genres == null ? 0 : this.genres.hashCode())) * 31, 31, this.addedAt);
        result = (result + (this.tmdbPosterUrl == null ? 0 : this.tmdbPosterUrl.hashCode())) * 31;
        result = (result + (this.tmdbBackdropUrl == null ? 0 : this.tmdbBackdropUrl.hashCode())) * 31;
        result = (result + (this.tmdbOverview == null ? 0 : this.tmdbOverview.hashCode())) * 31;
        result = (result + (this.tmdbRating == null ? 0 : this.tmdbRating.hashCode())) * 31;
        result = (result + (this.tmdbGenres == null ? 0 : this.tmdbGenres.hashCode())) * 31;
        // Worked step: with running value r and tmdbRuntime 120, Integer.hashCode gives 120, so
        // the value becomes (r + 120) * 31; a null runtime gives r * 31.
        result = (result + (this.tmdbRuntime == null ? 0 : this.tmdbRuntime.hashCode())) * 31;
        // The last field is added without a trailing multiply, so a null tagline leaves the
        // running value unchanged.
        return result + (this.tmdbTagline == null ? 0 : this.tmdbTagline.hashCode());
    }

    @Override
    public String toString() {
        // Builds text of the form FavoriteDisplayItem(id=..., prefixedId=..., ...) with fields in
        // the same order as equals; StringBuilder prints null fields as null.
        StringBuilder sb = new StringBuilder("FavoriteDisplayItem(id=");
        sb.append(this.id);
        sb.append(", prefixedId=");
        sb.append(this.prefixedId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", isGenre=");
        sb.append(this.isGenre);
        sb.append(", originalGenreContentType=");
        sb.append(this.originalGenreContentType);
        sb.append(", sourcePlaylistId=");
        sb.append(this.sourcePlaylistId);
        sb.append(", sourcePlaylistType=");
        sb.append(this.sourcePlaylistType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(", tmdbPosterUrl=");
        sb.append(this.tmdbPosterUrl);
        sb.append(", tmdbBackdropUrl=");
        sb.append(this.tmdbBackdropUrl);
        sb.append(", tmdbOverview=");
        sb.append(this.tmdbOverview);
        sb.append(", tmdbRating=");
        sb.append(this.tmdbRating);
        sb.append(", tmdbGenres=");
        sb.append(this.tmdbGenres);
        sb.append(", tmdbRuntime=");
        sb.append(this.tmdbRuntime);
        sb.append(", tmdbTagline=");
        // The tagline and closing parenthesis go through StringBuilders.appendAndFinish, whose
        // result is the returned text.
        return StringBuilders.appendAndFinish(sb, this.tmdbTagline, ")");
    }

    /**
     * Declared last, yet as a final instance field it is still assigned in the full constructor
     * like the rest.
     */
    public final String name;
}
