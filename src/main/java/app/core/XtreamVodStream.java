/*
 * Holds one movie entry from get_vod_streams or from a get_vod_info movie_data block. The
 * constructor checks the seenFields bitmask for the two required elements and throws if either is
 * absent; otherwise it stores every value as given.
 */
package app.core;

/**
 * One Xtream movie (get_vod_streams, get_vod_info movie_data). Bits of seenFields follow
 * XtreamVodStreamSerializer's descriptor; stream_id and category_id are required.
 */
public final class XtreamVodStream {
    public final Integer num;
    public final String name;
    public final String streamType;
    /**
     * This is a primitive int, unlike num, because stream_id is one of the two elements checked as
     * required below.
     */
    public final int streamId;
    public final String streamIcon;
    public final String rating;
    public final Float rating5Based;
    public final String added;
    public final String categoryId;
    public final String containerExtension;
    public final String customSid;
    public final String directSource;
    public final String genre;
    public final VodInfo info;

    public XtreamVodStream(int seenFields, Integer num, String name, String streamType, int streamId, String streamIcon, String rating, Float rating5Based, String added, String categoryId, String containerExtension, String customSid, String directSource, String genre, VodInfo info) {
        // 264 is bit 3 (stream_id) plus bit 8 (category_id); a seenFields of 8, with category_id
        // absent, gives 8 & 264 = 8, not 264, so the constructor throws.
        if ((seenFields & 264) != 264) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 264, XtreamVodStreamSerializer.INSTANCE.getDescriptor());
        }
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.customSid = customSid;
        this.directSource = directSource;
        this.genre = genre;
        this.info = info;
    }
}
