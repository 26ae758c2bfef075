/*
 * Handles key events for two focus-navigation patterns, chosen by which constructor ran. Kind 0
 * moves focus up and down a vertical list of string keys, looking each key up in a map of
 * FocusRequesters. Kind 1 steps left and right through a list of requesters and sends up, down and
 * select to callbacks or state. Both act only on events whose action code is 2 and return whether
 * the event was consumed. Fields are shared between the kinds with different runtime types, so
 * each branch casts them back to what its constructor stored.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

public final class KeyNavigationHandler2 implements Function1 {
    /**
     * The constructors set this only to 0 or 1, and invoke treats every non-zero value as kind 1.
     */
    public final int kind;
    /**
     * In kind 0 this is a Boolean gate; while it is false, no key is handled. In kind 1 it
     * receives this item's index on Enter or Select.
     */
    public final MutableState focused;
    /**
     * In kind 0 this is a Boolean state that is set false on select or Back. In kind 1 it is a
     * Function0 called on Up.
     */
    public final Object state;
    public final List items;
    public final int index;
    public final FocusRequester target;
    /**
     * In kind 0 this is a Function1 that receives the actions string. In kind 1 it is a Function0
     * called on Down when items is empty.
     */
    public final kotlin.Function onSelect;
    /**
     * In kind 0 this is the String passed to onSelect. In kind 1 it is the list of requesters
     * indexed by row position.
     */
    public final Object actions;
    /**
     * In kind 0 this maps each item string to its FocusRequester. In kind 1 it is a list whose
     * size bounds Right moves.
     */
    public final Object map;

    public KeyNavigationHandler2(MutableState focused, Function1 onSelect, String actions, FocusRequester target, int index, List items, Map map, MutableState state) {
        this.kind = 0;
        this.focused = focused;
        this.onSelect = onSelect;
        this.actions = actions;
        this.target = target;
        this.index = index;
        this.items = items;
        this.map = map;
        this.state = state;
    }

    public KeyNavigationHandler2(int index, Function0 state, List items, FocusRequester target, Function0 onSelect, List actions, List map, MutableState focused) {
        this.kind = 1;
        this.index = index;
        this.state = state;
        this.items = items;
        this.target = target;
        this.onSelect = onSelect;
        this.actions = actions;
        this.map = map;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object input) {
        MutableState mutableState = this.focused;
        Object map = this.map;
        Object actions = this.actions;
        kotlin.Function onSelect = this.onSelect;
        FocusRequester focusRequester = this.target;
        List list = this.items;
        Object state = this.state;
        boolean handled = true;
        int i = this.index;
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper) input).event;
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    boolean enterPressed = KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.enterKey);
                    MutableState visibleState = (MutableState) state;
                    // Enter or Select calls onSelect with actions, sets state false and passes
                    // target to b00.b; Back does the same but skips onSelect.
                    if ((enterPressed || KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.selectKey)) && KeyEventUtils.actionOf(keyEvent) == 2) {
                        ((Function1) onSelect).invoke((String) actions);
                        float spacing = PlayerComposables.getItemSpacing();
                        visibleState.setValue(Boolean.FALSE);
                        b00.b(focusRequester);
                        return Boolean.TRUE;
                    }
                    if (KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.backKey) && KeyEventUtils.actionOf(keyEvent) == 2) {
                        float spacing = PlayerComposables.getItemSpacing();
                        visibleState.setValue(Boolean.FALSE);
                        b00.b(focusRequester);
                        return Boolean.TRUE;
                    }
                    boolean upPressed = KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.upKey);
                    Map requesters = (Map) map;
                    if (upPressed && KeyEventUtils.actionOf(keyEvent) == 2) {
                        // At index 0, Up is still consumed but moves nothing, and a neighbour with
                        // no map entry is skipped the same way. For example, index 3 looks up the
                        // key items.get(2).
                        if (i > 0) {
                            FocusRequester previous = (FocusRequester) requesters.get((String) list.get(i - 1));
                            if (previous != null) {
                                b00.b(previous);
                            }
                        }
                        return Boolean.TRUE;
                    }
                    if (KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.downKey) && KeyEventUtils.actionOf(keyEvent) == 2) {
                        // Down stops at size minus one: with 5 items, index 4 consumes the key
                        // without moving.
                        if (i < list.size() - 1) {
                            FocusRequester next = (FocusRequester) requesters.get((String) list.get(i + 1));
                            if (next != null) {
                                b00.b(next);
                            }
                        }
                        return Boolean.TRUE;
                    }
                }
                // Any other key, and every key while focused is false, is reported as unhandled.
                return Boolean.FALSE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) input).event;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // Kind 1 handles only action code 2 and returns false for every other action.
                if (KeyEventUtils.actionOf(keyEvent) == 2) {
                    long key = ResultKt.keyOf(keyEvent.getKeyCode());
                    if (KeyCode.matches(key, KeyCode.enterKey) || KeyCode.matches(key, KeyCode.selectKey)) {
                        mutableState.setValue(Integer.valueOf(i));
                    } else if (KeyCode.matches(key, KeyCode.upKey)) {
                        ((Function0) state).invoke();
                    } else if (KeyCode.matches(key, KeyCode.downKey)) {
                        // Down passes target to b00.b when items has entries and calls onSelect
                        // otherwise; either way the key is consumed.
                        if (!list.isEmpty()) {
                            b00.b(focusRequester);
                        } else {
                            ((Function0) onSelect).invoke();
                        }
                    } else {
                        boolean leftPressed = KeyCode.matches(key, KeyCode.leftKey);
                        List requesters = (List) actions;
                        if (leftPressed) {
                            // Left from index 0 is left unhandled, while from index i it uses
                            // requesters.get(i - 1).
                            if (i > 0) {
                                b00.b((FocusRequester) requesters.get(i - 1));
                            } else {
                                handled = false;
                            }
                        } else if (KeyCode.matches(key, KeyCode.rightKey) && i < ((List) map).size() - 1) {
                            // Right is bounded by the size of map rather than of actions: from
                            // index 2 with a map of size 4 it uses requesters.get(3), so actions
                            // must be at least as long as map.
                            b00.b((FocusRequester) requesters.get(i + 1));
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
