/*
 * Holds packed Compose Key values, each built once from an Android key code, with several alias
 * fields sharing every value. Handlers can therefore compare an event's key against whichever name
 * they use. The static helpers compare two packed keys as raw longs, and no state changes after
 * class initialisation.
 */
package app.core;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose Key values (packed longs) for the Android key codes the key handlers test, under the
 * names they use, and Key equality. Select/confirm names stand for DPAD_CENTER, the alternative
 * ones for ENTER; previous/next and decrease/increase for the left and right arrows; ACTION (the
 * key that closes the TV channel browser, whose rows take the centre key) for BACK.
 */
public final class KeyCode {
    public static final int stable = 0;

    /**
     * Key(int) packs the code into a long. Every alias below copies this one value, so any of them
     * equals a centre press.
     */
    public static final long directionCenter = Key_androidKt.Key(23);
    public static final long CENTER = directionCenter;
    public static final long keyCenter = directionCenter;
    public static final long SELECT = directionCenter;
    public static final long keySelect = directionCenter;
    public static final long selectKey = directionCenter;
    public static final long primarySelectKey = directionCenter;
    public static final long PRIMARY = directionCenter;
    public static final long keyPrimary = directionCenter;
    public static final long CONFIRM = directionCenter;
    public static final long TRIGGER_KEY = directionCenter;

    /**
     * numPadEnter below is a separate Key, so a handler testing only these enter names does not
     * react to the keypad Enter.
     */
    public static final long enter = Key_androidKt.Key(66);
    public static final long ENTER = enter;
    public static final long keyEnter = enter;
    public static final long enterKey = enter;
    public static final long SELECT_ALT = enter;
    public static final long CONFIRM_ALT = enter;
    public static final long SECONDARY = enter;
    public static final long secondarySelectKey = enter;
    public static final long keyAlternate = enter;
    public static final long ALT_TOGGLE = enter;
    public static final long numPadEnter = Key_androidKt.Key(160);
    /**
     * TOGGLE has its own code and equals neither the centre nor the enter family.
     */
    public static final long TOGGLE = Key_androidKt.Key(85);

    public static final long directionUp = Key_androidKt.Key(19);
    public static final long UP = directionUp;
    public static final long upKey = directionUp;
    public static final long directionDown = Key_androidKt.Key(20);
    public static final long DOWN = directionDown;
    public static final long downKey = directionDown;
    /**
     * PREVIOUS and KEY_DECREASE hold the left arrow's value, so a handler checking either one also
     * fires on a plain left press.
     */
    public static final long directionLeft = Key_androidKt.Key(21);
    public static final long LEFT = directionLeft;
    public static final long keyLeft = directionLeft;
    public static final long leftKey = directionLeft;
    public static final long PREVIOUS = directionLeft;
    public static final long KEY_DECREASE = directionLeft;
    public static final long directionRight = Key_androidKt.Key(22);
    public static final long RIGHT = directionRight;
    public static final long keyRight = directionRight;
    public static final long rightKey = directionRight;
    public static final long NEXT = directionRight;
    public static final long KEY_INCREASE = directionRight;

    /**
     * ACTION is the same long as back, so testing both names in one handler still matches a single
     * press, not two keys.
     */
    public static final long back = Key_androidKt.Key(4);
    public static final long keyBack = back;
    public static final long backKey = back;
    public static final long ACTION = back;
    /**
     * escape is distinct from back, so a handler that closes on both must test each.
     */
    public static final long escape = Key_androidKt.Key(111);
    public static final long INFO = Key_androidKt.Key(165);
    public static final long tab = Key_androidKt.Key(61);
    public static final long pageUp = Key_androidKt.Key(92);
    public static final long pageDown = Key_androidKt.Key(93);
    /**
     * These two paging keys are distinct from the arrows, tab and the page keys.
     */
    public static final long navigatePrevious = Key_androidKt.Key(260);
    public static final long navigateNext = Key_androidKt.Key(261);

    private KeyCode() {
    }

    /**
     * All four helpers are plain long equality on packed values. Because aliases hold identical
     * longs, matches(SELECT, CENTER) is true and matches(SELECT, ENTER) is false.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean isSame(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }

    /**
     * Gives the same result as matches. For example, sameKey(PREVIOUS, LEFT) returns true and
     * sameKey(LEFT, KEY_INCREASE) returns false.
     */
    public static boolean sameKey(long key, long other) {
        return key == other;
    }
}
