/*
 * Item-content lambda for indexed lazy lists, with two modes chosen by the constructor. Kind 0
 * draws a HorizontalMovieCard per MediaItem2, keeps one FocusRequester per item id in a shared
 * map, and marks the card selected from PlayerUiState. Kind 1 draws an EpisodeListItem per
 * UiEpisode, giving focus and the onRemove wrapper only to the first row and the extra wrapper
 * only to the last. Both modes fold in the composer's change flags, skip unchanged items, and
 * remember each callback under the inputs it captures, so it is rebuilt only when those change.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.focus.FocusRequester;

public final class ScreenItemRenderer implements Function4
{
    /**
     * 0 comes from the first constructor and 1 from the second; invoke treats every non-zero value
     * as the episode mode.
     */
    public final int kind;
    public final List items;
    /**
     * Kind 0: a Map from item id to FocusRequester, filled as items are drawn. Kind 1: a list
     * whose size decides which index counts as the last row.
     */
    public final Object state;
    /**
     * Kind 0: the PlayerUiState holding the selected movie, the selected series and the content
     * type. Kind 1: the episode id compared with each row's episodeId.
     */
    public final Object key;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * Kind 0: the PlayerViewModel captured by both card callbacks. Kind 1: a FocusRequester,
     * possibly null, given only to the first row.
     */
    public final Object selection;
    /**
     * Kind 0: handed unchanged to every card. Kind 1: may be null, and is wrapped only for the
     * first row.
     */
    public final Function0 onRemove;
    /**
     * Kind 0: a MutableState captured by the long-press callback. Kind 1: a Function0, possibly
     * null, wrapped only for the last row.
     */
    public final Object extra;

    public ScreenItemRenderer(List list, Map map, PlayerUiState playerUiState, PlayerViewModel playerViewModel, Function1 function1, Function1 function12, Function0 function0, MutableState mutableState) {
        this.kind = 0;
        this.items = list;
        this.state = map;
        this.key = playerUiState;
        this.selection = playerViewModel;
        this.onClick = function1;
        this.onLongClick = function12;
        this.onRemove = function0;
        this.extra = mutableState;
    }

    public ScreenItemRenderer(List list, List list2, String str, Function1 function1, Function1 function12, FocusRequester focusRequester, Function0 function0, Function0 function02) {
        this.kind = 1;
        this.items = list;
        this.state = list2;
        this.key = str;
        this.onClick = function1;
        this.onLongClick = function12;
        this.selection = focusRequester;
        this.onRemove = function0;
        this.extra = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int i = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // The mask 6 covers the scope's change bits and the mask 48 the index's. If the
                // caller left them unset, composer.changed fills in 4 or 32 for changed and 2 or
                // 16 for same. For example, intValue 0 with the same scope and a new index gives
                // i2 = 2 | 32 = 34.
                int i2 = (intValue & 6) == 0 ? (composer.changed(lazyItemScope2) ? 4 : 2) | intValue : intValue;
                if ((intValue & 48) == 0) {
                    i2 |= composer.changed(i) ? 32 : 16;
                }
                // The body is skipped only when i2 & 147 equals 146. For i2 = 34, 34 & 147 = 2, so
                // the body runs; bit 0 of i2 goes to shouldExecute as its second argument.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    MediaItem2 mediaItem2 = (MediaItem2) this.items.get(i);
                    composer.startReplaceGroup(419571532);
                    String str = mediaItem2.id;
                    Map map = (Map) this.state;
                    // The first time an id is seen, a FocusRequester is created and stored, so
                    // that item keeps one requester across recompositions; items that share an id
                    // share one requester.
                    Object obj5 = map.get(str);
                    if (obj5 == null) {
                        obj5 = new FocusRequester();
                        map.put(str, obj5);
                    }
                    FocusRequester focusRequester = (FocusRequester) obj5;
                    // True only for index 0, and passed to the card alongside the requester.
                    boolean z = i == 0;
                    PlayerUiState playerUiState = (PlayerUiState) this.key;
                    MediaItem2 mediaItem22 = playerUiState.selectedMovie;
                    // isSelected stays true only if lc0.o holds for the selected movie's id with
                    // content type MOVIES, or for the selected series's id with SERIES. A missing
                    // selection passes null as the id.
                    boolean isSelected = true;
                    boolean o = lc0.o(mediaItem22 != null ? mediaItem22.id : null, str);
                    ContentType2 contentType2 = playerUiState.contentType;
                    if (!o || contentType2 != ContentType2.MOVIES) {
                        MediaItem2 mediaItem23 = playerUiState.selectedSeries;
                        if (!lc0.o(mediaItem23 != null ? mediaItem23.id : null, str) || contentType2 != ContentType2.SERIES) {
                            isSelected = false;
                        }
                    }
                    composer.startReplaceGroup(-1746271574);
                    // The click callback is rebuilt when the view model, the item or onClick
                    // changes; otherwise the remembered CardClickCallback is reused.
                    boolean changedInstance = composer.changedInstance((PlayerViewModel) this.selection) | composer.changedInstance(mediaItem2);
                    Function1 function1 = this.onClick;
                    boolean changed = changedInstance | composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CardClickCallback((PlayerViewModel) this.selection, mediaItem2, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    // Callback3 is keyed only on the item and the view model.
                    boolean changedInstance2 = composer.changedInstance(mediaItem2) | composer.changedInstance((PlayerViewModel) this.selection);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new Callback3(mediaItem2, (PlayerViewModel) this.selection);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    // Keyed on the item and onLongClick; the extra state is captured when the
                    // callback is built but is not one of its keys.
                    boolean changedInstance3 = composer.changedInstance(mediaItem2);
                    Function1 function12 = this.onLongClick;
                    boolean changed2 = changedInstance3 | composer.changed(function12);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new DispatchRunnable3(mediaItem2, function12, (MutableState) this.extra, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    PlayerComposables.HorizontalMovieCard(mediaItem2, isSelected, function0, function02, function03, focusRequester, z, this.onRemove, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the group's previous output in place.
                    composer.skipToGroupEnd();
                }
                return vt1.a;
            default:
                LazyItemScope lazyItemScope22 = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                int i4 = (intValue3 & 6) == 0 ? (composer2.changed(lazyItemScope22) ? 4 : 2) | intValue3 : intValue3;
                if ((intValue3 & 48) == 0) {
                    i4 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, i4, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    UiEpisode uiEpisode = (UiEpisode) this.items.get(intValue2);
                    composer2.startReplaceGroup(875596648);
                    // z2 marks the first row and z3 the last, measured against the size of the
                    // state list. With size 5, index 4 is last; with an empty state list, no index
                    // matches. A one-item list is both first and last.
                    boolean z2 = intValue2 == 0;
                    boolean z3 = intValue2 == ((List) this.state).size() - 1;
                    String str2 = uiEpisode.episodeNumber;
                    // Without an episode number the one-based position is shown, so index 0 gives "1".
                    if (str2 == null) {
                        str2 = String.valueOf(intValue2 + 1);
                    }
                    String str3 = uiEpisode.episodeId;
                    // o2 is lc0.o applied to this row's episodeId and the key string, and it goes
                    // to the row as its third argument.
                    boolean o2 = lc0.o(str3, (String) this.key);
                    composer2.startReplaceGroup(-1633490746);
                    Function1 function13 = this.onClick;
                    boolean changed3 = composer2.changed(function13) | composer2.changedInstance(uiEpisode);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new Callback2(4, function13, uiEpisode);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1633490746);
                    Function1 function14 = this.onLongClick;
                    boolean changed4 = composer2.changed(function14) | composer2.changedInstance(uiEpisode);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new Function13(2, function14, uiEpisode);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function15 = (Function1) rememberedValue5;
                    composer2.endReplaceGroup();
                    // Only the first row receives the FocusRequester; every other row gets null.
                    FocusRequester focusRequester2 = (FocusRequester) this.selection;
                    if (!z2 || focusRequester2 == null) {
                        focusRequester2 = null;
                    }
                    // This replace group and the next one are opened and closed on every pass,
                    // whichever branch runs, so the group structure stays the same between
                    // compositions. The inner 5004770 groups appear only when a wrapper is built.
                    composer2.startReplaceGroup(2106478035);
                    Function0 function05;
                    Function0 remove;
                    // The first row wraps onRemove in ViewCallback kind 0, rebuilt only when
                    // onRemove changes; other rows, or a null onRemove, get null.
                    if (z2 && (remove = this.onRemove) != null) {
                        composer2.startReplaceGroup(5004770);
                        boolean changed5 = composer2.changed(remove);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                            rememberedValue6 = new ViewCallback(0, remove);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        function05 = (Function0) rememberedValue6;
                        composer2.endReplaceGroup();
                    } else {
                        function05 = null;
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(2106483874);
                    Function0 function06 = null;
                    // The last row wraps extra in ViewCallback kind 1 in the same way, so the row
                    // in a one-item list gets both wrappers.
                    if (z3) {
                        Function0 onLast = (Function0) this.extra;
                        if (onLast != null) {
                            composer2.startReplaceGroup(5004770);
                            boolean changed6 = composer2.changed(onLast);
                            Object rememberedValue7 = composer2.rememberedValue();
                            if (changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                                rememberedValue7 = new ViewCallback(1, onLast);
                                composer2.updateRememberedValue(rememberedValue7);
                            }
                            function06 = (Function0) rememberedValue7;
                            composer2.endReplaceGroup();
                        }
                    }
                    composer2.endReplaceGroup();
                    SeriesDetailScreenKt.EpisodeListItem(uiEpisode, str2, o2, function04, function15, true, true, focusRequester2, function05, function06, composer2, 1769472, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return vt1.a;
        }
    }
}
