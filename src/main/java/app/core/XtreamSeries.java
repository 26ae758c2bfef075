/*
 * Holds one series entry decoded from a get_series answer. The serializer passes a seenFields
 * bitmask and every field value to the constructor. The constructor rejects the entry unless both
 * required elements were present, then stores each value as given.
 */
package app.core;

import kotlinx.serialization.json.JsonElement;

/**
 * One Xtream series (get_series). Bits of seenFields follow XtreamSeriesSerializer's descriptor;
 * series_id and category_id are required.
 */
public final class XtreamSeries {
    public final Integer num;
    public final String name;
    public final Integer series_id;
    public final String cover;
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String releaseDate;
    public final String releaseDate2;
    public final String lastModified;
    public final String rating;
    public final Float rating5Based;
    public final JsonElement backdropPath;
    public final String youtubeTrailer;
    public final String episodeRunTime;
    public final String category_id;

    public XtreamSeries(int seenFields, Integer num, String name, Integer seriesId, String cover, String plot, String cast, String director, String genre, String releaseDate, String releaseDate2, String lastModified, String rating, Float rating5Based, JsonElement backdropPath, String youtubeTrailer, String episodeRunTime, String categoryId) {
        // 65540 is bit 2 (series_id, the third descriptor element) plus bit 16 (category_id, the
        // seventeenth), and both bits must be set; a seenFields of 4, with category_id missing,
        // gives 4 & 65540 = 4 and throws.
        if ((seenFields & 65540) != 65540) {
            // This call throws instead of returning, so no object is built when a required element
            // is absent.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 65540, XtreamSeriesSerializer.INSTANCE.getDescriptor());
        }
        this.num = num;
        this.name = name;
        this.series_id = seriesId;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.releaseDate2 = releaseDate2;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.category_id = categoryId;
    }
}
