/*
 * Holds one episode of a get_series_info answer as the serializer hands over its fields, together
 * with a mask of the fields it saw. The constructor checks that mask before storing anything.
 * Without bit 0, the missing-field exception is thrown with the serializer's descriptor, so no
 * episode is ever built unless id was present.
 */
package app.core;

import kotlinx.serialization.json.JsonElement;

/**
 * One episode of get_series_info. Bits of seenFields follow XtreamEpisodeSerializer's descriptor;
 * id is required.
 */
public final class XtreamEpisode {
    public final String id;
    public final Integer episodeNum;
    public final String title;
    public final String containerExtension;
    public final JsonElement info;
    public final String customSid;
    public final String added;
    public final Integer season;
    public final String directSource;
    public final String rating;
    public final Float rating5based;
    public final String releaseDate;
    public final String releasedate;
    public final String streamIcon;

    public XtreamEpisode(int seenFields, String id, Integer episodeNum, String title, String containerExtension, JsonElement info, String customSid, String added, Integer season, String directSource, String rating, Float rating5based, String releaseDate, String releasedate, String streamIcon) {
        // Bit 0 (value 1) stands for id. For example, a mask of 6 gives 6 & 1 = 0, so construction
        // stops here, while 7 passes.
        if ((seenFields & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, XtreamEpisodeSerializer.INSTANCE.getDescriptor());
        }
        // The other fields are stored exactly as passed; nothing here gives an absent field a
        // default.
        this.id = id;
        this.episodeNum = episodeNum;
        this.title = title;
        this.containerExtension = containerExtension;
        this.info = info;
        this.customSid = customSid;
        this.added = added;
        this.season = season;
        this.directSource = directSource;
        this.rating = rating;
        this.rating5based = rating5based;
        this.releaseDate = releaseDate;
        this.releasedate = releasedate;
        this.streamIcon = streamIcon;
    }
}
