/*
 * Reacts to media3 player callbacks for one playback session and mirrors them into Compose state
 * objects that the caller passes in and also reads: loading and error flags, the URL being tried,
 * a retry counter and the track lists. Playback starting clears errors and loading, and playback
 * stopping saves movie or episode progress through PlayerViewModel. Failures go through
 * onPlayerError. It either retries or turns the exception into a resource-string title and message
 * with a retry flag. There are two kinds of retry: catch-up 404/401 retries through the view
 * model's per-channel counter, and container-extension swaps that re-prepare the player in a
 * coroutine. The shared $retryCount caps extension swaps at three and is reset to zero whenever
 * playback starts, so the cap counts failures since the last successful start. Track changes
 * rebuild the video quality, subtitle and audio lists from scratch on each call.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.dramerix.iptvverse.R;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only final references handed in by the constructor; every reaction writes through these
 * shared state holders or calls into the two view models, so the listener keeps no state of its
 * own beyond them.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Supplies progress saving, pending-playback clearing, the catch-up retry state and its own
     * player, which onIsPlayingChanged reads instead of $player.
     */
    public final PlayerViewModel $controller;
    public final ChannelInfo $currentItem;
    public final Context $context;
    /**
     * Counts extension-swap retries: both swap paths stop at 3, onIsPlayingChanged resets it to 0,
     * and onPlayerError also uses it to decide whether a shown error is offered for retry.
     */
    public final MutableIntState $retryCount;
    /**
     * One-shot flag: the first time playback starts with a current item, onIsPlayingChanged clears
     * the pending playback and sets it to true, so later starts skip that work.
     */
    public final MutableState<Boolean> $endHandled;
    public final CoroutineScope $scope;
    /**
     * Fallback URL for the 551 swap when $currentUrl$delegate is null; while it is null that swap
     * is never taken.
     */
    public final String $originalUrl;
    public final VideoPlayerViewModel $playerHolder;
    public final MutableState<Boolean> $loading;
    public final MutableState<PlaybackError> $error;
    /**
     * Set when an ended TV stream is restarted and consumed on the next ready state, which then
     * seeks to 4000 ms.
     */
    public final MutableState<Boolean> $seekRequested;
    public final State<? extends PlayerUiState> $uiState;
    /**
     * The URL last handed to the player by an extension swap; each swap reads it, rewrites it and
     * stores the result before re-preparing.
     */
    public final MutableState<String> $currentUrl$delegate;
    public final MutableState<List<VideoQualityItem>> $videoTracks;
    public final MutableState<List<SubtitleTrackItem>> $subtitleTracks;
    /**
     * The player checked by the state and error callbacks and handed to each re-preparation
     * coroutine.
     */
    public final State<? extends ExoPlayer> $player;

    /**
     * Stores each argument as given; because the state holders are Compose states shared with the
     * caller, the writes made by the callbacks are what the UI observes.
     */
    public PlayerEventListener(Context context, MutableState<Boolean> mutableState,
                               State<? extends ExoPlayer> state, MutableState<PlaybackError> mutableState2, MutableState<Boolean> mutableState3,
                               State<? extends PlayerUiState> state2, ChannelInfo channelInfo, PlayerViewModel playerViewModel,
                               MutableIntState mutableIntState,
                               MutableState<Boolean> mutableState4,
                               CoroutineScope coroutineScope,
                               String str,
                               MutableState<String> mutableState5,
                               VideoPlayerViewModel videoPlayerViewModel, MutableState<List<VideoQualityItem>> mutableState6, MutableState<List<SubtitleTrackItem>> mutableState7) {
        this.$context = context;
        this.$loading = mutableState;
        this.$player = state;
        this.$error = mutableState2;
        this.$seekRequested = mutableState3;
        this.$uiState = state2;
        this.$currentItem = channelInfo;
        this.$controller = playerViewModel;
        this.$retryCount = mutableIntState;
        this.$endHandled = mutableState4;
        this.$scope = coroutineScope;
        this.$originalUrl = str;
        this.$currentUrl$delegate = mutableState5;
        this.$playerHolder = videoPlayerViewModel;
        this.$videoTracks = mutableState6;
        this.$subtitleTracks = mutableState7;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            CustomThemeBuilderScreenKt.setBooleanState(this.$loading, false);
            this.$error.setValue(null);
            // Resetting here means the cap of three in onPlayerError counts consecutive failures
            // since the last successful start, not failures over the whole session.
            this.$retryCount.setIntValue(0);
            MutableState<Boolean> mutableState = this.$endHandled;
            // Runs once per listener, only while $endHandled is false and a current item exists.
            // Position 0 is saved only when the item's id equals the selected channel's id; a null
            // selected channel yields null, which matches only a null item id.
            if (!mutableState.getValue().booleanValue() && this.$currentItem != null) {
                if (Objects.equals(this.$currentItem.id, ((PlayerUiState) this.$uiState.getValue()).selectedChannel != null ? ((PlayerUiState) this.$uiState.getValue()).selectedChannel.id : null)) {
                    this.$controller.saveChannelPosition(this.$currentItem, 0L, null);
                }
                this.$controller.clearPendingPlayback();
                mutableState.setValue(true);
                return;
            }
            return;
        }
        // Progress comes from the player held by the view model's playerHolder, not from $player;
        // with no player there, nothing is saved.
        Player exoPlayer = (ExoPlayer) this.$controller.playerHolder.player.getValue();
        if (exoPlayer != null) {
            long currentPosition = exoPlayer.getCurrentPosition();
            Player exoPlayer2 = (ExoPlayer) this.$controller.playerHolder.player.getValue();
            Long lValueOf = null;
            if (exoPlayer2 != null) {
                long duration = exoPlayer2.getDuration();
                // -9223372036854775807L is C.TIME_UNSET: the duration is not known
                lValueOf = duration != -9223372036854775807L ? duration : null;
            }
            // A position of 0 is not saved, so a stop before any playback leaves stored progress
            // alone; the duration is passed as null when the player reports it as unknown.
            if (currentPosition > 0) {
                PlayerUiState value = (PlayerUiState) this.$controller.uiState.getValue();
                // The content type's ordinal picks the target. Ordinal 0 saves nothing, ordinal 1
                // saves the selected movie, and ordinal 2 saves the selected episode of the
                // selected series, needing both to be set. Any other ordinal throws AppException2.
                switch (value.contentType.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        MediaItem2 movie = value.selectedMovie;
                        if (movie != null) {
                            this.$controller.savePlaybackProgress(movie, null, currentPosition, lValueOf);
                        }
                        break;
                    }
                    case 2: {
                        MediaItem2 mediaItem2 = value.selectedSeries;
                        if (mediaItem2 != null) {
                            UiEpisode uiEpisode = value.selectedEpisode;
                            if (uiEpisode != null) {
                                this.$controller.savePlaybackProgress(mediaItem2, uiEpisode, currentPosition, lValueOf);
                            }
                        }
                        break;
                    }
                    default:
                        throw new AppException2(0);
                }
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(final boolean playWhenReady, int reason) {
        if (reason == 1) {
            this.$context.getString(R.string.player_play_when_ready_user_request);
        } else if (reason == 2) {
            this.$context.getString(R.string.player_play_when_ready_audio_focus_loss);
        } else if (reason == 3) {
            this.$context.getString(R.string.player_play_when_ready_audio_becoming_noisy);
        } else if (reason == 4) {
            this.$context.getString(R.string.player_play_when_ready_remote);
        } else if (reason != 5) {
            this.$context.getString(R.string.player_resize_unknown);
        } else {
            this.$context.getString(R.string.player_play_when_ready_end_of_media_item);
        }
        // Only the loading flag changes here, and only while playWhenReady is true: ready state
        // (3) clears it, buffering (2) sets it, and idle or ended leave it as it is.
        if (playWhenReady) {
            Player exoPlayer = (Player) this.$player.getValue();
            if (exoPlayer != null && exoPlayer.getPlaybackState() == 3) {
                CustomThemeBuilderScreenKt.setBooleanState(this.$loading, false);
                return;
            }
        }
        if (playWhenReady) {
            Player exoPlayer2 = (Player) this.$player.getValue();
            if (exoPlayer2 != null && exoPlayer2.getPlaybackState() == 2) {
                CustomThemeBuilderScreenKt.setBooleanState(this.$loading, true);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        CustomThemeBuilderScreenKt.setBooleanState(this.$loading, state == 2);
        VideoPlayerViewKt.logPlayerState(this.$context, state);
        Player exoPlayer = this.$player.getValue();
        if (exoPlayer != null) {
            VideoPlayerViewKt.logPlayerState(this.$context, state);
            exoPlayer.getCurrentPosition();
            exoPlayer.getDuration();
            if (state == 3) {
                this.$error.setValue(null);
                if (this.$seekRequested.getValue().booleanValue()) {
                    // The 4000 ms jump follows the restart of an ended TV stream: the ended branch
                    // sets the flag and seeks to 0, and once the player is ready again it moves 4
                    // s in, clearing the flag so this happens once.
                    exoPlayer.seekTo(4000L);
                    this.$seekRequested.setValue(false);
                }
                // play() is called only when playback is wanted but not running, so a user pause
                // (playWhenReady false) is not overridden.
                if (exoPlayer.isPlaying() || !exoPlayer.getPlayWhenReady()) {
                    return;
                }
                exoPlayer.play();
                return;
            }
            if (state != 4) {
                return;
            }
            // The duration limit is 100,000,000 ms, about 27.8 hours; a TV stream of unknown or
            // longer duration is not restarted.
            boolean z = this.$uiState.getValue().contentType == ContentType2.TV;
            long duration = exoPlayer.getDuration();
            // A live TV stream with a known, short duration is restarted from the beginning
            if (z && duration != -9223372036854775807L && duration < 100000000) {
                this.$seekRequested.setValue(true);
                exoPlayer.seekTo(0L);
                // Setting playWhenReady makes the player resume as soon as it is ready again,
                // which is what triggers the pending 4 s seek in the ready branch.
                exoPlayer.setPlayWhenReady(true);
            } else if (this.$error.getValue() == null && this.$uiState.getValue().contentType == ContentType2.MOVIES) {
                String string = this.$context.getString(R.string.player_playback_ended);
                String string2 = this.$context.getString(R.string.player_movie_finished);
                this.$error.setValue(new PlaybackError(string, string2, false));
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getErrorCodeName();
        error.getMessage();
        // A failure drops the view model's pending playback whenever this listener has a current
        // item, before any retry is attempted.
        if (this.$currentItem != null) {
            this.$controller.clearPendingPlayback();
        }
        Throwable errorCause = error.getCause();
        HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = errorCause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) errorCause : null;
        // Both flags need the direct cause to be an InvalidResponseCodeException; deeper causes
        // are not searched.
        boolean isNotFound = invalidResponseCodeException != null && invalidResponseCodeException.responseCode == 404;
        boolean isUnauthorized = invalidResponseCodeException != null && invalidResponseCodeException.responseCode == 401;
        // Catch-up playback answering 404 or 401 is retried through the controller
        if ((isNotFound || isUnauthorized) && this.$uiState.getValue().isPlayingCatchup) {
            // Loading is turned on and the error cleared before deciding, so the UI shows loading
            // while the view model retries or reports exhaustion.
            CustomThemeBuilderScreenKt.setBooleanState(this.$loading, true);
            this.$error.setValue(null);
            // The catch-up retry uses the view model's own current item and last content, not
            // $currentItem. If either is null nothing is retried, yet loading stays on and the
            // error stays cleared.
            ChannelInfo currentPlayingChannel = this.$controller.currentItem;
            EpgEntry currentContent = this.$controller.lastPlayedContent;
            if (currentPlayingChannel != null && currentContent != null) {
                LinkedHashMap linkedHashMap = this.$controller.retryCounts;
                String id = currentPlayingChannel.id;
                Integer numValueOf = (Integer) linkedHashMap.get(id);
                int iIntValue = numValueOf != null ? numValueOf.intValue() : 0;
                // The per-channel counter lives in the view model, with a missing entry meaning 0.
                // Counts 0, 1 and 2 lead to a retry and become 1, 2 and 3. The fourth failure
                // finds 3, clears the view model's item, content and counter, and reports
                // exhaustion instead.
                if (iIntValue >= 3) {
                    this.$controller.currentItem = null;
                    this.$controller.lastPlayedContent = null;
                    linkedHashMap.remove(id);
                    this.$controller.onRetriesExhausted(currentPlayingChannel);
                    return;
                }
                linkedHashMap.put(id, iIntValue + 1);
                this.$controller.retryPlayback(currentPlayingChannel, currentContent);
                return;
            }
            return;
        }
        // Error code 3003 is PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED.
        boolean z = error.errorCode == 3003;
        boolean z2 = this.$uiState.getValue().contentType == ContentType2.MOVIES || this.$uiState.getValue().contentType == ContentType2.SERIES;
        // An unsupported container on movies and series is retried with the other file extension
        if (z && z2 && this.$retryCount.getIntValue() < 3) {
            final String str = this.$currentUrl$delegate.getValue();
            // Everything from the last dot on is replaced: a URL ending in .mkv, in any case, gets
            // .mp4 and any other gets .mkv, so a/v.mkv becomes a/v.mp4 and a/v.ts becomes a/v.mkv.
            // With no dot the whole URL is kept and .mkv appended. A null current URL skips this
            // branch and falls through.
            String strW = str != null ? StringsKt.substringBeforeLast(str, '.', str) + "." + (StringsKt.endsWith(str, ".mkv", true) ? "mp4" : "mkv") : null;
            if (strW != null) {
                this.$retryCount.setIntValue(this.$retryCount.getIntValue() + 1);
                CustomThemeBuilderScreenKt.setBooleanState(this.$loading, true);
                this.$error.setValue(null);
                this.$currentUrl$delegate.setValue(strW);
                // Re-preparation runs in a coroutine on $scope with the new URL and the shared
                // player, error and loading states; the counter was raised first, so a failure of
                // the new URL counts against the cap of 3.
                CoroutineLauncher.launch(this.$scope, null, null, new PlayerPrepareContinuation(strW, this.$context, this.$player, this.$error, this.$loading, null), 3);
                return;
            }
        }
        Throwable cause = error.getCause();
        HttpDataSource.InvalidResponseCodeException invalidResponseCodeException2 = cause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) cause : null;
        // The error is shown unless all three hold: the cause is an HTTP 551 response,
        // $originalUrl is set, and fewer than 3 retries were used. Only that exact combination
        // reaches the 551 swap after this block.
        if ((invalidResponseCodeException2 == null || invalidResponseCodeException2.responseCode != 551) || this.$originalUrl == null || this.$retryCount.getIntValue() >= 3) {
            CustomThemeBuilderScreenKt.setBooleanState(this.$loading, false);
            final ContentType2 contentType2 = this.$uiState.getValue().contentType;
            error.getErrorCodeName();
            Throwable cause2 = error.getCause();
            // The retry flag depends on the cause first, and on the player error code only if the
            // cause is neither an HTTP status nor a truncated stream.
            boolean retryable;
            if (cause2 instanceof HttpDataSource.InvalidResponseCodeException) {
                int responseCode = ((HttpDataSource.InvalidResponseCodeException) cause2).responseCode;
                // Server errors (500 and up), 408, 429 and 551 count as transient; other statuses
                // such as 401, 403 and 404 do not.
                retryable = responseCode >= 500 || responseCode == 408 || responseCode == 429 || responseCode == 551;
            } else {
                String causeMessage = cause2 != null ? cause2.getMessage() : null;
                // A stream cut off mid-read arrives as an HttpDataSourceException wrapping a
                // ProtocolException, and counts as retryable when the outer exception's message
                // contains the exact lowercase phrase.
                if (cause2 instanceof HttpDataSource.HttpDataSourceException
                        && cause2.getCause() instanceof ProtocolException
                        && causeMessage != null
                        && StringsKt.contains(causeMessage, "unexpected end of stream", false)) {
                    retryable = true;
                } else {
                    int errorCode = error.errorCode;
                    // 1002 and 1003 are ERROR_CODE_BEHIND_LIVE_WINDOW and ERROR_CODE_TIMEOUT; both
                    // are retryable.
                    if (errorCode == 1002 || errorCode == 1003) {
                        retryable = true;
                    } else if (errorCode == 3001 || errorCode == 3003) {
                        retryable = contentType2 == ContentType2.TV;
                        Objects.toString(contentType2);
                    } else {
                        // 2000 to 2002 are generic I/O, connection failure and connection timeout,
                        // all retryable; 4001 to 4005 are decoder and format errors, which are not
                        // retried, and neither is any other code.
                        switch (errorCode) {
                            case 2000:
                            case 2001:
                            case 2002:
                                retryable = true;
                                break;
                            case 4001:
                            case 4002:
                            case 4003:
                            case 4004:
                            case 4005:
                                retryable = false;
                                break;
                            default:
                                error.getErrorCodeName();
                                retryable = false;
                                break;
                        }
                    }
                }
            }
            String errorCodeName2 = error.getErrorCodeName();
            String message = error.getMessage();
            // A null exception message falls back to the generic resource message, which is also
            // what the capability check below searches.
            if (message == null) {
                message = this.$context.getString(R.string.player_playback_error_message);
            }
            final Throwable cause3 = error.getCause();
            StringsKt.take(message, 100);
            ValuePair info;
            // The checks run in a fixed order and the first match decides the title and message,
            // so an error matching several patterns gets the earliest one; name checks ignore
            // case.
            if (StringsKt.contains(errorCodeName2, "PARSING_CONTAINER_UNSUPPORTED", true) || (cause3 instanceof UnrecognizedInputFormatException)) {
                info = new ValuePair(this.$context.getString(R.string.player_unsupported_format), this.$context.getString(R.string.player_unsupported_format_message));
            } else if (StringsKt.contains(message, "NO_EXCEEDS_CAPABILITIES", true) || StringsKt.contains(errorCodeName2, "DECODING_FORMAT_EXCEEDS_CAPABILITIES", true)) {
                info = new ValuePair(this.$context.getString(R.string.player_device_playback_limit), this.$context.getString(R.string.player_device_playback_limit_message));
            } else if (StringsKt.contains(errorCodeName2, "DECODER_INIT_FAILED", true) || StringsKt.contains(errorCodeName2, "DECODING_FAILED", true)) {
                info = new ValuePair(this.$context.getString(R.string.player_video_decoding_issue), this.$context.getString(R.string.player_video_decoding_issue_message));
            } else {
                // Look for a MediaCodec failure carrying a hexadecimal error code in the cause chain
                ValuePair codecInfo = null;
                // The walk starts at the direct cause itself and stops at the first class whose
                // name contains MediaCodec and whose message contains 0x; that message is
                // formatted into the shown text.
                for (Throwable throwable = cause3; throwable != null; throwable = throwable.getCause()) {
                    if (StringsKt.contains(throwable.getClass().getName(), "MediaCodec", true) && throwable.getMessage() != null) {
                        String codecMessage = throwable.getMessage();
                        if (StringsKt.contains(codecMessage, "0x", true)) {
                            codecInfo = new ValuePair(this.$context.getString(R.string.player_device_codec_error),
                                    this.$context.getString(R.string.player_device_codec_error_message, throwable.getMessage()));
                            break;
                        }
                    }
                }
                if (codecInfo != null) {
                    info = codecInfo;
                } else if (cause3 instanceof HttpDataSource.InvalidResponseCodeException) {
                    HttpDataSource.InvalidResponseCodeException responseException = (HttpDataSource.InvalidResponseCodeException) cause3;
                    int responseCode = responseException.responseCode;
                    this.$context.getString(R.string.player_server_http_error, responseCode);
                    Uri uri = responseException.dataSpec.uri;
                    Map<String, List<String>> headerFields = responseException.headerFields;
                    Objects.toString(uri);
                    Objects.toString(headerFields);
                    String serverMessage;
                    // 400, 401, 403 and 404 each get their own string. 500 to 599, e.g. 503 or
                    // 551, get the server-issue string with the code, and any other code, such as
                    // 410, gets the generic HTTP-error string with the code.
                    if (responseCode == 400) {
                        serverMessage = this.$context.getString(R.string.player_bad_request);
                    } else if (responseCode == 401) {
                        serverMessage = this.$context.getString(R.string.player_unauthorized);
                    } else if (responseCode == 403) {
                        serverMessage = this.$context.getString(R.string.player_forbidden);
                    } else if (responseCode == 404) {
                        serverMessage = this.$context.getString(R.string.player_not_found);
                    } else if (500 <= responseCode && responseCode < 600) {
                        serverMessage = this.$context.getString(R.string.player_server_issue, Integer.valueOf(responseCode));
                    } else {
                        serverMessage = this.$context.getString(R.string.player_server_http_error, Integer.valueOf(responseCode));
                    }
                    info = new ValuePair(this.$context.getString(R.string.player_server_error), serverMessage);
                } else if (StringsKt.contains(errorCodeName2, "HTTP_BAD_STATUS", true) || StringsKt.contains(errorCodeName2, "SERVER_DIED", true)) {
                    info = new ValuePair(this.$context.getString(R.string.player_server_stream_error),
                            this.$context.getString(R.string.player_server_stream_error_message, errorCodeName2));
                } else if (cause3 instanceof HttpDataSource.HttpDataSourceException) {
                    HttpDataSource.HttpDataSourceException dataSourceException = (HttpDataSource.HttpDataSourceException) cause3;
                    // Subclasses are checked before the general read error: first cleartext HTTP
                    // blocked by the network security policy, then an unexpected content type.
                    if (dataSourceException instanceof HttpDataSource.CleartextNotPermittedException) {
                        info = new ValuePair(this.$context.getString(R.string.player_network_security_issue),
                                this.$context.getString(R.string.player_network_security_issue_message));
                    } else if (dataSourceException instanceof HttpDataSource.InvalidContentTypeException) {
                        info = new ValuePair(this.$context.getString(R.string.player_stream_format_error),
                                this.$context.getString(R.string.player_stream_format_error_message));
                    } else if (dataSourceException != null) {
                        info = new ValuePair(this.$context.getString(R.string.player_network_read_error),
                                this.$context.getString(R.string.player_network_read_error_message));
                    } else {
                        info = new ValuePair(this.$context.getString(R.string.player_network_error),
                                this.$context.getString(R.string.player_network_error_message));
                    }
                } else if (StringsKt.contains(errorCodeName2, "NETWORK_CONNECTION_FAILED", true)
                        || StringsKt.contains(errorCodeName2, "NETWORK_UNAVAILABLE", true)
                        || StringsKt.contains(errorCodeName2, "DNS_RESOLUTION_FAILED", true)) {
                    info = new ValuePair(this.$context.getString(R.string.player_network_connection_error),
                            this.$context.getString(R.string.player_network_connection_error_message, errorCodeName2));
                } else if (StringsKt.contains(errorCodeName2, "TIMEOUT", true)) {
                    info = new ValuePair(this.$context.getString(R.string.player_network_timeout),
                            this.$context.getString(R.string.player_network_timeout_message));
                } else if (StringsKt.contains(errorCodeName2, "IO_UNSPECIFIED", true) || StringsKt.contains(errorCodeName2, "SOURCE_UNEXPECTED", true)) {
                    info = new ValuePair(this.$context.getString(R.string.player_stream_load_error),
                            this.$context.getString(R.string.player_stream_load_error_message, errorCodeName2));
                } else {
                    StringsKt.replace(StringsKt.replace(message, "androidx.media3.exoplayer.ExoPlayerImplInternal", "Player", false),
                            "androidx.media3.exoplayer.ExoPlaybackException", "Playback Error", false);
                    info = new ValuePair(this.$context.getString(R.string.player_playback_error),
                            this.$context.getString(R.string.player_playback_error_message));
                }
            }
            // The shown error is offered for retry only if the cause was judged transient and the
            // counter is still under 3; e.g. a 503 after two swaps yields true, and after three
            // yields false.
            this.$error.setValue(new PlaybackError((String) info.first, (String) info.second, retryable && this.$retryCount.getIntValue() < 3));
            return;
        }
        // HTTP 551: retry the current URL with the other container extension
        CustomThemeBuilderScreenKt.setBooleanState(this.$loading, true);
        String strValue = this.$currentUrl$delegate.getValue();
        if (strValue == null) {
            // When no swap has stored a URL yet, the swap starts from $originalUrl, which the
            // condition above guarantees is non-null.
            strValue = this.$originalUrl;
        }
        // The direction depends on whether .mp4 appears anywhere in the URL: if so every .mp4
        // becomes .mkv, otherwise every .mkv becomes .mp4. So x/1.mp4 becomes x/1.mkv, x/1.mkv
        // becomes x/1.mp4, and a URL with neither is tried again unchanged.
        String strD0 = StringsKt.contains(strValue, ".mp4", false) ? "mp4" : "mkv";
        String targetExtension = strD0.equals("mp4") ? "mkv" : "mp4";
        String strW2 = targetExtension.equals("mkv") ? StringsKt.replace(strValue, ".mp4", ".mkv", false) : StringsKt.replace(strValue, ".mkv", ".mp4", false);
        this.$currentUrl$delegate.setValue(strW2);
        // Unlike the 3003 path, the error is not cleared here; the new attempt still counts toward
        // the cap of 3.
        this.$retryCount.setIntValue(this.$retryCount.getIntValue() + 1);
        CoroutineLauncher.launch(this.$scope, null, null, new PlayerPrepareContinuation(strW2, this.$context, this.$player, this.$error, this.$loading, null), 3);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        tracks.getGroups().size();
        Player exoPlayer = this.$player.getValue();
        long duration = exoPlayer != null ? exoPlayer.getDuration() : 0L;
        ChannelInfo channelInfo = this.$uiState.getValue().selectedChannel;
        if (channelInfo != null) {
            String str = channelInfo.name;
        }
        if (this.$uiState.getValue().contentType == ContentType2.TV && duration > 0 && duration != -9223372036854775807L) {
            duration /= 60000;
        }
        ArrayList videoTracks = new ArrayList();
        ArrayList subtitleTracks = new ArrayList();
        ArrayList audioTracks = new ArrayList();
        int i = 0;
        for (Object obj : tracks.getGroups()) {
            int i2 = i + 1;
            if (i < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            }
            Tracks.Group group = (Tracks.Group) obj;
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
            int i3 = mediaTrackGroup.length;
            ArrayList arrayList = videoTracks;
            // Each format goes to at most one list, chosen by its sample MIME type; formats whose
            // type is null or matches none of the checks are skipped.
            for (int i4 = 0; i4 < i3; i4++) {
                Format format = mediaTrackGroup.getFormat(i4);
                boolean zIsTrackSelected = group.isTrackSelected(i4);
                String str2 = format.sampleMimeType;
                if (str2 != null && StringsKt.startsWith(str2, "video/", false)) {
                    // The quality label comes from height: above 1080 is 4K, above 720 is 1080p,
                    // above 480 is 720p, above 360 is 480p, above 240 is 360p, else SD. A
                    // 1080-high track at 4,500,000 bps becomes 1080p (4500 kbps). An unknown
                    // height or bitrate (-1) gives SD and no suffix, since -1 / 1000 is 0.
                    int i5 = format.height;
                    int i6 = format.averageBitrate / 1000;
                    String errorCodeName = i5 > 1080 ? "4K" : i5 > 720 ? "1080p" : i5 > 480 ? "720p" : i5 > 360 ? "480p" : i5 > 240 ? "360p" : "SD";
                    if (i6 > 0) {
                        errorCodeName = errorCodeName + " (" + i6 + " kbps)";
                    }
                    // Only the index inside the group is stored, not the group index, so items
                    // from different groups can carry the same track index.
                    arrayList.add(new VideoQualityItem(errorCodeName, i5, i4, zIsTrackSelected));
                } else {
                    String str3 = format.sampleMimeType;
                    if (str3 != null && StringsKt.startsWith(str3, "text/", false)) {
                        // Languages default to und; a missing label is replaced by the language's
                        // display name in the default locale, e.g. en gives English on an
                        // English-language device.
                        String str4 = format.language;
                        if (str4 == null) {
                            str4 = "und";
                        }
                        String str5 = format.label;
                        if (str5 == null) {
                            str5 = new Locale(str4).getDisplayLanguage();
                            if (str5 == null) {
                                str5 = "Unknown";
                            }
                        }
                        // The id joins group index, track index and language, e.g. 2_0_en for the
                        // first track of the third group; unlike the label, it is unique per
                        // format.
                        String str6 = i + "_" + i4 + "_" + str4;
                        String str7 = str5;
                        subtitleTracks.add(new SubtitleTrackItem(str6, str4, str7, zIsTrackSelected));
                    } else {
                        String str8 = format.sampleMimeType;
                        // Embedded CEA-608 and CEA-708 captions, SubRip, WebVTT, TTML and media3
                        // cue formats get the same treatment as text/ tracks; only the cue type is
                        // matched exactly, the others by prefix.
                        if (str8 != null && StringsKt.startsWith(str8, "application/cea-608", false)) {
                            String str9 = format.language;
                            if (str9 == null) {
                                str9 = "und";
                            }
                            String str10 = format.label;
                            if (str10 == null) {
                                str10 = new Locale(str9).getDisplayLanguage();
                                if (str10 == null) {
                                    str10 = "Unknown";
                                }
                            }
                            String str11 = i + "_" + i4 + "_" + str9;
                            String str12 = str10;
                            subtitleTracks.add(new SubtitleTrackItem(str11, str9, str12, zIsTrackSelected));
                        } else {
                            String str13 = format.sampleMimeType;
                            if (str13 != null && StringsKt.startsWith(str13, "application/cea-708", false)) {
                                String str14 = format.language;
                                if (str14 == null) {
                                    str14 = "und";
                                }
                                String str15 = format.label;
                                if (str15 == null) {
                                    str15 = new Locale(str14).getDisplayLanguage();
                                    if (str15 == null) {
                                        str15 = "Unknown";
                                    }
                                }
                                String str16 = i + "_" + i4 + "_" + str14;
                                String str17 = str15;
                                subtitleTracks.add(new SubtitleTrackItem(str16, str14, str17, zIsTrackSelected));
                            } else {
                                String str18 = format.sampleMimeType;
                                if (str18 != null && StringsKt.startsWith(str18, "application/x-subrip", false)) {
                                    String str19 = format.language;
                                    if (str19 == null) {
                                        str19 = "und";
                                    }
                                    String str20 = format.label;
                                    if (str20 == null) {
                                        str20 = new Locale(str19).getDisplayLanguage();
                                        if (str20 == null) {
                                            str20 = "Unknown";
                                        }
                                    }
                                    String str21 = i + "_" + i4 + "_" + str19;
                                    String str22 = str20;
                                    subtitleTracks.add(new SubtitleTrackItem(str21, str19, str22, zIsTrackSelected));
                                } else {
                                    String str23 = format.sampleMimeType;
                                    if (str23 != null && StringsKt.startsWith(str23, "application/vtt", false)) {
                                        String str24 = format.language;
                                        if (str24 == null) {
                                            str24 = "und";
                                        }
                                        String str25 = format.label;
                                        if (str25 == null) {
                                            str25 = new Locale(str24).getDisplayLanguage();
                                            if (str25 == null) {
                                                str25 = "Unknown";
                                            }
                                        }
                                        String str26 = i + "_" + i4 + "_" + str24;
                                        String str27 = str25;
                                        subtitleTracks.add(new SubtitleTrackItem(str26, str24, str27, zIsTrackSelected));
                                    } else {
                                        String str28 = format.sampleMimeType;
                                        if (str28 != null && StringsKt.startsWith(str28, "application/ttml+xml", false)) {
                                            String str29 = format.language;
                                            if (str29 == null) {
                                                str29 = "und";
                                            }
                                            String str30 = format.label;
                                            if (str30 == null) {
                                                str30 = new Locale(str29).getDisplayLanguage();
                                                if (str30 == null) {
                                                    str30 = "Unknown";
                                                }
                                            }
                                            String str31 = i + "_" + i4 + "_" + str29;
                                            String str32 = str30;
                                            subtitleTracks.add(new SubtitleTrackItem(str31, str29, str32, zIsTrackSelected));
                                        } else if (Objects.equals(format.sampleMimeType, "application/x-media3-cues")) {
                                            String str33 = format.language;
                                            if (str33 == null) {
                                                str33 = "und";
                                            }
                                            String str34 = format.label;
                                            if (str34 == null) {
                                                str34 = new Locale(str33).getDisplayLanguage();
                                                if (str34 == null) {
                                                    str34 = "Unknown";
                                                }
                                            }
                                            String str35 = i + "_" + i4 + "_" + str33;
                                            String str36 = str34;
                                            subtitleTracks.add(new SubtitleTrackItem(str35, str33, str36, zIsTrackSelected));
                                        } else {
                                            String str37 = format.sampleMimeType;
                                            if (str37 != null && StringsKt.startsWith(str37, "audio/", false)) {
                                                String str38 = format.language;
                                                if (str38 == null) {
                                                    str38 = "und";
                                                }
                                                String str39 = format.label;
                                                if (str39 == null && (str39 = new Locale(str38).getDisplayLanguage()) == null) {
                                                    str39 = "Unknown Audio";
                                                }
                                                int i7 = format.channelCount;
                                                if (i7 > 0) {
                                                    // The channel count is appended when known, e.g.
                                                    // English (6ch); the fallback name for audio is
                                                    // Unknown Audio rather than Unknown.
                                                    str39 = str39 + " (" + i7 + "ch)";
                                                }
                                                String str40 = str39;
                                                audioTracks.add(new AudioTrackItem(i + "_" + i4 + "_" + str38, str38, str40, zIsTrackSelected));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i2;
            videoTracks = arrayList;
        }
        // Video items are sorted but not deduplicated, so two renditions with the same label both
        // appear.
        List listQ1 = CollectionsKt.sortedWith(videoTracks, new MessageComparator(23));
        this.$videoTracks.setValue(listQ1);
        Iterable<VideoQualityItem> iterable = this.$videoTracks.getValue();
        Collection arrayList2 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
        for (VideoQualityItem trackInfo : iterable) {
            arrayList2.add(trackInfo.label);
        }
        arrayList2.toString();
        // Keep only the first subtitle track for each label
        HashSet seenSubtitleLabels = new HashSet();
        ArrayList distinctSubtitles = new ArrayList();
        // Deduplication runs before sorting, so which of two same-label tracks survives depends on
        // group and track order, not on the sort.
        for (Object subtitle : subtitleTracks) {
            if (seenSubtitleLabels.add(((SubtitleTrackItem) subtitle).label)) {
                distinctSubtitles.add(subtitle);
            }
        }
        List listQ12 = CollectionsKt.sortedWith(distinctSubtitles, new MessageComparator(21));
        this.$subtitleTracks.setValue(listQ12);
        Iterable<SubtitleTrackItem> iterable2 = this.$subtitleTracks.getValue();
        Collection arrayList3 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable2, 10));
        for (SubtitleTrackItem subtitleTrackItem : iterable2) {
            arrayList3.add(subtitleTrackItem.label + " (" + subtitleTrackItem.language + ")");
        }
        arrayList3.toString();
        // Keep only the first audio track for each label
        HashSet seenAudioLabels = new HashSet();
        ArrayList distinctAudio = new ArrayList();
        for (Object audio : audioTracks) {
            if (seenAudioLabels.add(((AudioTrackItem) audio).label)) {
                distinctAudio.add(audio);
            }
        }
        List listQ13 = CollectionsKt.sortedWith(distinctAudio, new MessageComparator(22));
        listQ13.size();
        // Audio goes to the VideoPlayerViewModel's audioTracks state rather than to a
        // constructor-supplied state like the other two lists.
        this.$playerHolder.audioTracks.setValue(listQ13);
        Collection arrayList4 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(audioTracks, 10));
        for (AudioTrackItem audioTrackItem : (ArrayList<AudioTrackItem>) audioTracks) {
            arrayList4.add(audioTrackItem.label + " (" + audioTrackItem.language + ")");
        }
        arrayList4.toString();
    }
}
