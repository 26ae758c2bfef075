/*
 * Zero-argument callback whose variant, set at construction, picks one UI action: opening a media
 * item, recording a clicked item and reporting its id, choosing an episode, choosing a category
 * group, or choosing an audio or subtitle track. Each branch casts the three stored objects to the
 * types it needs and returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object item;
    public final Object argument;

    /**
     * Takes the view model first, so it lands in receiver, and the next two values go to item and
     * argument.
     */
    public DispatchRunnable3(PlayerViewModel syncSource, Object obj, Object obj2, int i) {
        this.variant = i;
        this.receiver = syncSource;
        this.item = obj;
        this.argument = obj2;
    }

    /**
     * Unlike the other constructor, the first parameter goes into item and the second into
     * receiver, so callers must match the order to the constructor they use.
     */
    public DispatchRunnable3(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.item = obj;
        this.receiver = obj2;
        this.argument = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object item = this.item;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                MediaItem2 mediaItem = (MediaItem2) item;
                String content = mediaItem.id;
                ContentType2 type = ((PlayerUiState) argument).contentType;
                PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                playerViewModel.openItem(content, type, mediaItem.title, mediaItem.icon);
                return unit;
            }
            case 1: {
                float spacing = PlayerComposables.getItemSpacing();
                MutableState state = (MutableState) argument;
                MediaItem2 clicked = (MediaItem2) item;
                // The item is stored before the callback gets its id, so the callback already sees
                // the new selection in the state.
                state.setValue(clicked);
                String strId = clicked.id;
                ((Function1) receiver).invoke(strId);
                return unit;
            }
            case 2: {
                PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                UiEpisode episode = (UiEpisode) item;
                PlayerViewModelCompanion companion = PlayerViewModel.COMPANION;
                // Selects with a null second argument, then runs the argument callback only after
                // the selection call returns.
                playerViewModel.selectEpisode(episode, null);
                ((Function0) argument).invoke();
                return unit;
            }
            case 3: {
                CategoryItem channelItem = (CategoryItem) item;
                // A category whose id is "all" does nothing; any other id selects that group with
                // its name and the given content type.
                if (!Intrinsics.areEqual(channelItem.id, "all")) {
                    PlayerViewModel playerViewModel2 = (PlayerViewModel) receiver;
                    ContentType2 type = (ContentType2) argument;
                    playerViewModel2.selectGroup(channelItem.id, type, channelItem.name);
                }
                return unit;
            }
            case 4: {
                ((VideoPlayerViewModel) receiver).selectAudioTrack((AudioTrackItem) item);
                ((Function0) argument).invoke();
                return unit;
            }
            // Every variant other than 0 to 4 is treated as a subtitle-track selection.
            default: {
                ((VideoPlayerViewModel) receiver).selectSubtitleTrack((SubtitleTrackItem) item);
                ((Function0) argument).invoke();
                return unit;
            }
        }
    }
}
