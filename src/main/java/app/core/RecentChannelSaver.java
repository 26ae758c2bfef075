/*
 * Saves a played channel to the recent-channels store as a coroutine body. It copies the channel
 * id, name and logo, the stream URL, the playlist type's name, the fixed category "TV" and the
 * current wall-clock time into a StoredRecentChannel. It then inserts that record through the view
 * model's recentChannels. The two ids are kept only for non-M3U playlists.
 */
package app.core;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentChannelSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelInfo channel;
    public final String streamUrl;
    public final PlaylistType sourceType;
    public final Long primaryId;
    public final Long secondaryId;
    /**
     * Holds the PlayerViewModel; only its recentChannels field is used here.
     */
    public final PlayerViewModel repository;

    public RecentChannelSaver(ChannelInfo channel,
                       String str,
                       PlaylistType playlistType,
                       Long primaryId,
                       Long secondaryId,
                       PlayerViewModel playerViewModel,
                       Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
        this.streamUrl = str;
        this.sourceType = playlistType;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.repository = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance only copies the captured fields.
        return new RecentChannelSaver(this.channel, this.streamUrl, this.sourceType, this.primaryId, this.secondaryId, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body at once on a fresh instance. invokeSuspend has no suspension points, so
        // Unit is returned directly.
        RecentChannelSaver saver = (RecentChannelSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // channel and sourceType must be non-null or this throws NullPointerException. For M3U
        // both ids are stored as null even when given; for any other type they are stored as
        // passed, nulls included. The timestamp is epoch milliseconds.
        StoredRecentChannel entity = new StoredRecentChannel(this.channel.id, this.channel.name, this.channel.logoUrl, this.streamUrl, this.sourceType.name(), "TV", System.currentTimeMillis(), this.sourceType == PlaylistType.M3U ? null : this.primaryId, this.sourceType != PlaylistType.M3U ? this.secondaryId : null, null, null, null);
        this.repository.recentChannels.insert(entity);
        String channelName = this.channel.name;
        return Unit.INSTANCE;
    }
}
