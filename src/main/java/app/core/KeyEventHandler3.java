/*
 * Handles D-pad and Enter key events as a Compose key callback in one of two modes, returning
 * whether the event was consumed. Mode 0 drives an expandable series-group row. There a long
 * center press selects the group, and a short one or Enter toggles expansion. Right moves into the
 * first child, while Up or Down collapses the row and hands off. Mode 1 is gated by a boolean
 * state and launches coroutines in the given scope: a download step on an action-2 center or Enter
 * event and a menu step on action 1. Each constructor stores different types in the shared fields.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler3 implements Function1 {
    /**
     * 0 from the series-row constructor, 1 from the scope constructor; invoke casts the fields to
     * the types that constructor stored.
     */
    public final int mode;
    public final Function1 onSelect;
    public final Object item;
    public final Object items;
    public final Object onDismiss;
    public final Object onFinish;
    /**
     * Mode 0: press start time in milliseconds, 0 when no press is recorded. Mode 1: the boolean
     * that enables the handler.
     */
    public final MutableState pressStart;
    /**
     * Mode 0: the expansion flag. Mode 1: set true before the download step launches.
     */
    public final MutableState expanded;
    /**
     * Mode 0: index of the selected child, reset to 0 on expansion. Mode 1: a boolean set false
     * before the download step.
     */
    public final MutableState selectedIndex;

    public KeyEventHandler3(Function1 function1, SeriesGroup seriesGroup, List list, Function0 function0, Function0 function02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 0;
        this.onSelect = function1;
        this.item = seriesGroup;
        this.items = list;
        this.onDismiss = function0;
        this.onFinish = function02;
        this.pressStart = mutableState;
        this.expanded = mutableState2;
        this.selectedIndex = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.selectedIndex;
        MutableState mutableState2 = this.expanded;
        Object obj2 = this.onFinish;
        Object obj3 = this.items;
        Object obj4 = this.onDismiss;
        Object obj5 = this.item;
        MutableState mutableState4 = this.pressStart;
        switch (this.mode) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                boolean z = true;
                // Only the first action-2 event records a time, because start is nonzero
                // afterwards; events at 10000 and 10400 keep 10000.
                if (KeyEventUtils.getAction(keyEvent) == 2 && KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.directionCenter)) {
                    if (((Number) mutableState4.getValue()).longValue() == 0) {
                        mutableState4.setValue(Long.valueOf(System.currentTimeMillis()));
                    }
                } else {
                    int action = KeyEventUtils.getAction(keyEvent);
                    List list = (List) obj3;
                    if (action == 1 && KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.directionCenter)) {
                        // a press held for at least a second counts as a long press
                        long start = ((Number) mutableState4.getValue()).longValue();
                        long elapsed = start == 0 ? 0 : System.currentTimeMillis() - start;
                        // The timer is reset before acting so the next press starts clean. For
                        // example, start 10000 and release 11200 give 1200, so onSelect runs. With
                        // no recorded start, elapsed is 0 and the release counts as a short
                        // press.
                        mutableState4.setValue(0L);
                        if (elapsed >= 1000) {
                            this.onSelect.invoke((SeriesGroup) obj5);
                        } else {
                            // A short press toggles expansion; opening a non-empty row also resets
                            // the selection to child 0, while collapsing leaves the index
                            // unchanged.
                            mutableState2.setValue(Boolean.valueOf(!DownloadsScreenKt.isExpanded(mutableState2)));
                            if (((Boolean) mutableState2.getValue()).booleanValue() && !list.isEmpty()) {
                                mutableState.setValue(0);
                            }
                        }
                    } else if (KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.enter) && KeyEventUtils.getAction(keyEvent) == 2) {
                        mutableState2.setValue(Boolean.valueOf(!DownloadsScreenKt.isExpanded(mutableState2)));
                        if (((Boolean) mutableState2.getValue()).booleanValue() && !list.isEmpty()) {
                            mutableState.setValue(0);
                        }
                    } else if (KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.directionRight) && KeyEventUtils.getAction(keyEvent) == 2 && DownloadsScreenKt.isExpanded(mutableState2)) {
                        if (list.isEmpty()) {
                            z = false;
                        } else {
                            // Selects child 0 and passes that child's FocusRequester on.
                            mutableState.setValue(0);
                            b00.b((FocusRequester) list.get(0));
                        }
                    } else if (KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.directionUp) && KeyEventUtils.getAction(keyEvent) == 2) {
                        // Up and Down both collapse the row first and then call onDismiss or
                        // onFinish respectively.
                        if (DownloadsScreenKt.isExpanded(mutableState2)) {
                            mutableState2.setValue(Boolean.FALSE);
                        }
                        ((Function0) obj4).invoke();
                    } else if (KeyCode.matches(d20.keyCodeOf(keyEvent.getKeyCode()), KeyCode.directionDown) && KeyEventUtils.getAction(keyEvent) == 2) {
                        if (DownloadsScreenKt.isExpanded(mutableState2)) {
                            mutableState2.setValue(Boolean.FALSE);
                        }
                        ((Function0) obj2).invoke();
                    } else {
                        z = false;
                    }
                }
                // True marks the event as consumed; false lets other handlers receive it.
                return Boolean.valueOf(z);
            default:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent2, "keyEvent");
                float f = PlayerComposables.getItemSpacing();
                // While the gating state is false, no event is consumed.
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    return Boolean.FALSE;
                }
                // Action 2 of center or Enter takes the download path below; every other event
                // falls through to the action-1 check.
                if (KeyEventUtils.getAction(keyEvent2) != 2 || (!KeyCode.matches(d20.keyCodeOf(keyEvent2.getKeyCode()), KeyCode.directionCenter) && !KeyCode.matches(d20.keyCodeOf(keyEvent2.getKeyCode()), KeyCode.enter))) {
                    if (KeyEventUtils.getAction(keyEvent2) != 1 || (!KeyCode.matches(d20.keyCodeOf(keyEvent2.getKeyCode()), KeyCode.directionCenter) && !KeyCode.matches(d20.keyCodeOf(keyEvent2.getKeyCode()), KeyCode.enter))) {
                        return Boolean.FALSE;
                    }
                    // Action 1 of center or Enter launches the menu step with the selection
                    // callback, the episode and both states, and consumes the event.
                    CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) obj5, null, null, new MenuEffect(this.onSelect, (UiEpisode) obj4, mutableState2, mutableState, null), 3);
                    return Boolean.TRUE;
                }
                // Setting the flag before launching means later action-2 events launch no second
                // download step while the flag stays true, yet they are still consumed.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    mutableState.setValue(Boolean.FALSE);
                    CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) obj5, null, null, new DownloadToastEffect((PlayerViewModel) obj3, (UiEpisode) obj4, (Context) obj2, mutableState2, mutableState, null), 3);
                }
                return Boolean.TRUE;
        }
    }

    /**
     * Mode 1 constructor: the scope goes into item, the view model into items, the episode into
     * onDismiss and the context into onFinish.
     */
    public KeyEventHandler3(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PlayerViewModel playerViewModel, UiEpisode uiEpisode, Context context, Function1 function1) {
        this.mode = 1;
        this.item = scope;
        this.pressStart = mutableState;
        this.expanded = mutableState2;
        this.selectedIndex = mutableState3;
        this.items = playerViewModel;
        this.onDismiss = uiEpisode;
        this.onFinish = context;
        this.onSelect = function1;
    }
}
