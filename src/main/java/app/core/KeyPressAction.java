/*
 * Handles key events for Compose callbacks: each kind unwraps the Android KeyEvent, checks the
 * shared enabled state, the event's type code and its key, then runs onMatch and returns true when
 * all pass, false otherwise. Kind 6 matches only keySelect and tolerates a null callback. Every
 * other kind, including the default, accepts either keyPrimary or keyAlternate. The kinds differ
 * otherwise only in the order of the tests and in the parameter name used for the null check.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class KeyPressAction implements Function1 {
    /**
     * Selects a branch of invoke; 0 to 13 have explicit cases and any other value uses the shared
     * code after the switch.
     */
    public final int kind;
    /**
     * Called at most once per invoke, and only when the event passes every check.
     */
    public final Function0 onMatch;
    /**
     * Read on every call rather than captured, so toggling it takes effect for the next event; it
     * must hold a non-null Boolean, since unboxing null throws NullPointerException and other
     * types throw ClassCastException.
     */
    public final MutableState enabledState;

    public KeyPressAction(Function0 boolCallback, MutableState mutableState, int n) {
        this.kind = n;
        this.onMatch = boolCallback;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // Each case returns, so only kinds outside 0 to 13 reach the code after the switch.
        switch (this.kind) {
            case 0:
                // The argument must be a KeyEventWrapper, or the cast throws ClassCastException;
                // its wrapped event is then checked for null.
                object = ((KeyEventWrapper)object).event;
                // The string only names the parameter in the exception message; it does not affect
                // matching.
                Intrinsics.checkNotNullParameter((Object)object, "event");
                // Here the type code is tested before the key, so the key-code lookups run only
                // for events of type 2; the condition combines the same three tests as the
                // key-first cases.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType((KeyEvent)object) == 2 && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate))) {
                    this.onMatch.invoke();
                    // Returning TRUE reports that the event was acted on; any failed test returns
                    // FALSE without calling onMatch.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                // Key first, then type: a non-matching key short-circuits before the type code is
                // read.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType((KeyEvent)object) == 2 && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate))) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 4: {
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                // Autoboxed true and false give the same Boolean.TRUE and Boolean.FALSE values
                // returned by other cases.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return true;
                }
                return false;
            }
            case 5:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 6:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                // Kind 6 accepts only keySelect, not the primary or alternate keys, and still
                // returns TRUE for a matching event even when onMatch is null.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keySelect) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    Function0 boolCallback = this.onMatch;
                    // Only this kind allows a null callback; every other kind requires onMatch to
                    // be non-null.
                    if (boolCallback != null) {
                        boolCallback.invoke();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 7:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "keyEvent");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 8: {
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                // Type is checked first, and the key code is converted once and reused for both
                // comparisons; for example, a key equal to keyAlternate fails the first match and
                // passes the second.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    long l = ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode());
                    if (KeyCode.matches(l, KeyCode.keyPrimary) || KeyCode.matches(l, KeyCode.keyAlternate)) {
                        this.onMatch.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 9:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType((KeyEvent)object) == 2 && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate))) {
                    this.onMatch.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Kinds 10 to 13 repeat the key-first body of kinds 1, 2, 4, 5 and 7, naming the
            // parameter event instead of keyEvent in the null check.
            case 10:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return true;
                }
                return false;
            case 11:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return true;
                }
                return false;
            case 12:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return true;
                }
                return false;
            case 13:
                object = ((KeyEventWrapper)object).event;
                Intrinsics.checkNotNullParameter((Object)object, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && (KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyPrimary) || KeyCode.matches(ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode()), KeyCode.keyAlternate)) && KeyEventUtils.getType((KeyEvent)object) == 2) {
                    this.onMatch.invoke();
                    return true;
                }
                return false;
            // Falls to the shared handler below, which behaves like kind 8.
            default:
                break;
        }
        object = ((KeyEventWrapper)object).event;
        Intrinsics.checkNotNullParameter((Object)object, "event");
        // A disabled state or a type code other than 2 returns false before the key is converted.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType((KeyEvent)object) == 2) {
            long l = ComposeHelpers.keyOf(((KeyEvent)object).getKeyCode());
            // Either matching key runs onMatch once and returns true; any other key returns false.
            if (KeyCode.matches(l, KeyCode.keyPrimary) || KeyCode.matches(l, KeyCode.keyAlternate)) {
                this.onMatch.invoke();
                return true;
            }
        }
        return false;
    }
}
