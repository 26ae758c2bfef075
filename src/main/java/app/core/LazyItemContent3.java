/*
 * Item content for an indexed lazy list of UiEpisode entries. It reads the entry at the given
 * index and renders either a season row or an episode row. Each click callback is kept with
 * remember and rebuilt only when the composer reports a change in one of its inputs. A coroutine
 * scope is remembered once per item slot and handed to the season action, together with $itemKeys
 * and the list state.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LazyItemContent3 implements Function4 {
    public final boolean $enabled;
    public final List $itemKeys;
    /**
     * A LazyListState despite its name. It is captured by the season action and watched with
     * changed().
     */
    public final LazyListState $itemKeyFn;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onLongPress;
    public final Function1 $onSelect;
    /**
     * An episode row is marked selected when its episodeId equals this value.
     */
    public final String $selectedId;
    public final boolean $showDivider;

    public LazyItemContent3(List list, List list2, LazyListState listState, Function1 function1, String str, Function1 function12, Function1 function13, boolean z, boolean z2) {
        this.$items = list;
        this.$itemKeys = list2;
        this.$itemKeyFn = listState;
        this.$onItemClick = function1;
        this.$selectedId = str;
        this.$onSelect = function12;
        this.$onLongPress = function13;
        this.$enabled = z;
        this.$showDivider = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the scope's change bits empty, they are computed here: 4 when the
        // scope differs from last time, 2 when it is the same.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The same for the index in the next bit pair: 32 when the index changed, 16 when it did
        // not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Masking with 147 and comparing to 146 tells the composer whether the parameters changed.
        // The lowest bit is passed along as a separate argument.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, intValue2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The index has to be in range for $items; List.get throws IndexOutOfBoundsException
            // otherwise.
            UiEpisode uiEpisode = (UiEpisode) this.$items.get(intValue);
            composer.startReplaceGroup(-406310883);
            Object rememberedValue = composer.rememberedValue();
            // The empty sentinel appears only the first time through, so the scope is created once
            // and survives later recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // Season and episode rows use separate group keys, so an entry switching kind gets
            // fresh slots.
            if (uiEpisode.isSeason) {
                composer.startReplaceGroup(-406248109);
                composer.startReplaceGroup(-1224400529);
                // Non-short-circuit OR makes every changed call run and record its input in the
                // slot table. With || the later checks would be skipped and the slots would drift
                // out of step.
                boolean changedInstance = composer.changedInstance(this.$itemKeys) | composer.changedInstance(uiEpisode) | composer.changedInstance(coroutineScope) | composer.changed(this.$itemKeyFn);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                    ItemClickAction itemClickAction = new ItemClickAction(this.$itemKeys, coroutineScope, uiEpisode, this.$itemKeyFn, 2);
                    composer.updateRememberedValue(itemClickAction);
                    rememberedValue2 = itemClickAction;
                }
                Function0 function0 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                boolean changedInstance2 = composer.changed(this.$onItemClick) | composer.changedInstance(uiEpisode);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // Variant 0 of Function13, pairing $onItemClick with this entry.
                    rememberedValue3 = new Function13(0, this.$onItemClick, uiEpisode);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function1 = (Function1) rememberedValue3;
                composer.endReplaceGroup();
                SeriesDetailScreenKt.seasonListItem(uiEpisode, function0, function1, false, null, composer, 0, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-405640106);
                // Falls back to the one-based list position when the entry has no number; index 0
                // shows as "1".
                String str = uiEpisode.episodeNumber;
                if (str == null) {
                    str = String.valueOf(intValue + 1);
                }
                String str2 = str;
                String str3 = uiEpisode.episodeId;
                // areEqual also treats two nulls as equal, so a null episodeId matches a null
                // $selectedId.
                boolean areEqual = Intrinsics.areEqual(str3, this.$selectedId);
                boolean z = !uiEpisode.isSeason && areEqual;
                composer.startReplaceGroup(-1633490746);
                boolean changedInstance3 = composer.changed(this.$onSelect) | composer.changedInstance(uiEpisode);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // Variant 3 of Callback2, capturing $onSelect and this entry as the row's tap
                    // action.
                    rememberedValue4 = new Callback2(3, this.$onSelect, uiEpisode);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function02 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                boolean changedInstance4 = composer.changed(this.$onLongPress) | composer.changedInstance(uiEpisode);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // Variant 1 of Function13, capturing $onLongPress and this entry.
                    rememberedValue5 = new Function13(1, this.$onLongPress, uiEpisode);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function12 = (Function1) rememberedValue5;
                composer.endReplaceGroup();
                // The row's enabled state and divider come straight from the flags captured at
                // construction.
                SeriesDetailScreenKt.EpisodeListItem(uiEpisode, str2, z, function02, function12, this.$enabled, this.$showDivider, null, null, null, composer, 0, 896);
                composer.endReplaceGroup();
            }
            // Closes the group opened before the scope was remembered; both branches return to
            // this point.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the item's previous output when execution is not needed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
