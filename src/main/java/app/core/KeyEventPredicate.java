/*
 * Each instance runs its action only for a key event whose KeyEventUtils type is 2 and whose key
 * code maps to one of a small KeyCode set picked by kind. Kinds 0, 1, 2, 7, 8, 9 and any other
 * value accept CONFIRM or CONFIRM_ALT, kind 3 accepts SELECT or SELECT_ALT, and kinds 4, 5 and 6
 * accept only ACTION. The result is true only when the action ran. For example, kind 4 given a
 * type-2 event whose code maps to CONFIRM returns false and never runs the action.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key event handler that runs {@code action} when the event type and key
 * match the ones selected by {@code kind}, and reports whether it did.
 */
public final class KeyEventPredicate implements Function1 {
    /**
     * Values 0 to 9 pick a branch; any other value uses the default branch.
     */
    public final int kind;

    /**
     * Function invoked when a matching key event is handled
     */
    public final Function0 action;

    public KeyEventPredicate(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object event) {
        // Every branch casts the argument to KeyEventWrapper, so any other type throws
        // ClassCastException; a null wrapped event fails the not-null check, whose name string
        // only changes the error message.
        return switch (kind) {
            case 0 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "event");
                // The type is checked first, so for events of another type the key code is never
                // mapped.
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT))) {
                    // The action runs before true is returned, so if it throws, the exception
                    // propagates and no result is produced.
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 1 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "it");
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT))) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 2 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "it");
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT))) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 3 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "event");
                // Unlike the confirm branches, kind 3 accepts only SELECT and SELECT_ALT.
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.SELECT_ALT))) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 4 -> {
                android.view.KeyEvent keyEvent = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Kinds 4 to 6 accept a single key, ACTION.
                if (KeyEventUtils.getType(keyEvent) == 2 && KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.ACTION)) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 5 -> {
                android.view.KeyEvent keyEvent = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                if (KeyEventUtils.getType(keyEvent) == 2 && KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.ACTION)) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            case 6 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "event");
                if (KeyEventUtils.getType(ev) == 2 && KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.ACTION)) {
                    action.invoke();
                    // Boolean.TRUE is the same boxed value that the other branches get by
                    // autoboxing true.
                    yield Boolean.TRUE;
                } else {
                    yield Boolean.FALSE;
                }
            }
            case 7 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "event");
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT))) {
                    action.invoke();
                    yield Boolean.TRUE;
                } else {
                    yield Boolean.FALSE;
                }
            }
            case 8 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "it");
                if (KeyEventUtils.getType(ev) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) || KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT))) {
                    action.invoke();
                    yield Boolean.TRUE;
                } else {
                    yield Boolean.FALSE;
                }
            }
            case 9 -> {
                android.view.KeyEvent ev = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(ev, "keyEvent");
                // Same confirm test, but the key is checked before the type.
                if ((KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM) ||
                        KeyCode.matches(ResultKt.keyOf(ev.getKeyCode()), KeyCode.CONFIRM_ALT)) && KeyEventUtils.getType(ev) == 2) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
            default -> {
                android.view.KeyEvent keyEvent = ((KeyEventWrapper)event).event;
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Any kind below 0 or above 9 lands here; CONFIRM_ALT is tried before CONFIRM,
                // which accepts the same keys.
                if (KeyEventUtils.getType(keyEvent) == 2 &&
                    (KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.CONFIRM_ALT) || KeyCode.matches(ResultKt.keyOf(keyEvent.getKeyCode()), KeyCode.CONFIRM))) {
                    action.invoke();
                    yield true;
                } else {
                    yield false;
                }
            }
        };
    }
}
