package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import kotlin.text.StringsKt;

public final class CastStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the emitted value; invokeSuspend reads it as the connection flag.
     */
    public boolean casting;
    public final PlayerViewModel viewModel;

    public CastStateUpdater(PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CastStateUpdater castStateUpdater = new CastStateUpdater(this.viewModel, continuation);
        // The cast to Boolean throws ClassCastException for any other type, and unboxing a null
        // throws NullPointerException.
        castStateUpdater.casting = (Boolean) value;
        return castStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a new instance rather than reusing this one, so the emitted flag lives
        // on that instance. The body has no suspension points, so its result is discarded and Unit
        // is returned.
        CastStateUpdater castStateUpdater = (CastStateUpdater) create((Boolean) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        castStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption value carries a failure, per the Kotlin coroutine convention.
        ResultKt.throwOnFailure(result);
        boolean isConnected = this.casting;
        PlayerViewModel viewModel = this.viewModel;
        // The state is read once here. The stream URL, content type and selections below all come
        // from this snapshot, while the final write re-reads the latest value.
        PlayerUiState currentState = (PlayerUiState) viewModel.uiState.getValue();
        String currMediaItem = currentState.currentStreamUrl;
        MutableStateFlow state = viewModel.uiState;
        if (isConnected && currMediaItem != null && !StringsKt.startsWith(currMediaItem, "cast://", false)) {
            viewModel.playerHolder.prepareForCast();
            String url = currMediaItem;
            // Suffixes are tested case-insensitively in the order .mkv, .mp4, .m3u8, .ts, so
            // ".../live.M3U8" gives "application/x-mpegURL". A URL matching none of them gives
            // "video/mp2t" for a STALKER_PORTAL playlist and "video/mp4" otherwise.
            String contentType = StringsKt.endsWith(url, ".mkv", true) ? "video/x-matroska" : StringsKt.endsWith(url, ".mp4", true) ? "video/mp4" : StringsKt.endsWith(url, ".m3u8", true) ? "application/x-mpegURL" : (StringsKt.endsWith(url, ".ts", true) || viewModel.playlistType == PlaylistType.STALKER_PORTAL) ? "video/mp2t" : "video/mp4";
            // Branches on the content type ordinal: 0 reads the selected channel, 1 the selected
            // movie and 2 the selected episode; any other ordinal throws. Each branch falls back
            // to the title "Casting", with no subtitle or image, when its selection is null.
            int ordinal = currentState.contentType.ordinal();
            String detail = null;
            String castSubtitle;
            String castTitle;
            String imageUrl;
            if (ordinal == 0) {
                ChannelInfo channel = currentState.selectedChannel;
                if (channel == null) {
                    imageUrl = null;
                    castTitle = "Casting";
                    castSubtitle = null;
                } else {
                    String number = channel.number;
                    if (number != null) {
                        // The subtitle becomes "Channel " plus the number, e.g. "Channel 12"; with
                        // no number it stays null.
                        detail = "Channel ".concat(number);
                    }
                    castTitle = channel.name;
                    imageUrl = channel.logoUrl;
                    castSubtitle = detail;
                }
            } else if (ordinal == 1) {
                MediaItem2 mediaItem = currentState.selectedMovie;
                if (mediaItem == null) {
                    imageUrl = null;
                    castTitle = "Casting";
                    castSubtitle = null;
                } else {
                    castTitle = mediaItem.title;
                    detail = mediaItem.details;
                    imageUrl = mediaItem.imageUrl;
                    castSubtitle = detail;
                }
            } else if (ordinal == 2) {
                UiEpisode episode = currentState.selectedEpisode;
                if (episode != null) {
                    MediaItem2 series = currentState.selectedSeries;
                    String seriesTitle;
                    // Falls back to "Series" when there is no series or the series has no title.
                    if (series == null || (seriesTitle = series.title) == null) {
                        seriesTitle = "Series";
                    }
                    // The title is built from the series title, the " - " separator and the
                    // episode name, e.g. "Series - Pilot" when no series title is known.
                    castTitle = MiscUtils.newBuilderWithString(seriesTitle, " - ").append(episode.episodeName).toString();
                    String season = episode.seasonNumber;
                    String seasonText = season == null ? "?" : season;
                    String episodeNumber = episode.episodeNumber;
                    // A missing season or episode number shows as "?", e.g. season null and
                    // episode "5" give "S? E5".
                    castSubtitle = ComposeTextUtil.concat("S", seasonText, " E", episodeNumber != null ? episodeNumber : "?");
                    String episodeImage = episode.thumbnailUrl;
                    if (episodeImage == null) {
                        // fall back to the series artwork
                        if (series != null) {
                            detail = series.imageUrl;
                        }
                    } else {
                        detail = episodeImage;
                    }
                    // imageUrl is the episode thumbnail, else the series image, else null when
                    // there is no series either.
                    imageUrl = detail;
                } else {
                    imageUrl = null;
                    castTitle = "Casting";
                    castSubtitle = null;
                }
            } else {
                throw new UnmatchedBranchException(0);
            }
            // Casting starts before uiState is rewritten, so the prefixed URL appears in state
            // only after the stream has been handed over.
            viewModel.playerHolder.castStream(currMediaItem, castTitle, castSubtitle, imageUrl, contentType);
            Object prevValue;
            // retry until the state update is applied atomically
            while (!state.compareAndSet(prevValue = state.getValue(),
                    PlayerUiState.copy((PlayerUiState) prevValue, false, null, false, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, null, null, "cast://".concat(currMediaItem), false, false, false,
                    null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false,
                    0.0F, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null,
                    null, false, -25165841, -1))) {}
        } else if (!isConnected && currMediaItem != null && StringsKt.startsWith(currMediaItem, "cast://", false)) {
            // Disconnect with a prefixed URL runs the same retry loop. The copy passes null in the
            // slot where the connect branch passed the prefixed URL, and its first trailing int
            // argument differs.
            Object prevValue;
            // retry until the state update is applied atomically
            while (!state.compareAndSet(prevValue = state.getValue(),
                    PlayerUiState.copy((PlayerUiState) prevValue, false, null, false, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                    null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0F, null, null,
                    null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false,
                    -58720273, -1))) {}
        }
        // If neither branch applies (connected with an already-prefixed URL, disconnected with an
        // unprefixed one, or no URL at all), state is left unchanged.
        return Unit.INSTANCE;
    }
}
