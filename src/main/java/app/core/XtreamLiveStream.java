/*
 * Holds one live stream of get_live_streams together with the mask of fields the serializer saw.
 * The constructor uses that mask twice. It first requires stream_id and category_id, then sets
 * each archive field to 0 when its key was absent.
 */
package app.core;

/**
 * One Xtream live stream (get_live_streams). seenFields has bit n set when element n of
 * XtreamLiveStreamSerializer's descriptor was present; stream_id and category_id are required.
 */
public final class XtreamLiveStream {
    public final Integer num;
    public final String name;
    public final String streamType;
    public final int streamId;
    public final String streamIcon;
    public final String epgChannelId;
    public final String added;
    public final String categoryId;
    public final String customSid;
    public final Integer tvArchive;
    public final String directSource;
    public final Integer tvArchiveDuration;

    public XtreamLiveStream(int seenFields, Integer num, String name, String streamType, int streamId, String streamIcon, String epgChannelId, String added, String categoryId, String customSid, Integer tvArchive, String directSource, Integer tvArchiveDuration) {
        // Going by the constructor's order, 136 is bits 3 and 7 (8 + 128), which are streamId and
        // categoryId. For example, a mask of 8 gives 8 & 136 = 8, which is not 136, so the
        // exception is thrown.
        if ((seenFields & 136) != 136) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 136, XtreamLiveStreamSerializer.INSTANCE.getDescriptor());
        }
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.customSid = customSid;
        // Absent archive flags mean no archive.
        this.tvArchive = (seenFields & 512) == 0 ? Integer.valueOf(0) : tvArchive;
        this.directSource = directSource;
        // The same rule applies to tvArchiveDuration at bit 11 (2048). An absent key gives 0,
        // while a key that is present keeps the value passed in, even null.
        this.tvArchiveDuration = (seenFields & 2048) == 0 ? Integer.valueOf(0) : tvArchiveDuration;
    }
}
