/*
 * Holds a lookup table with one slot per Handle constant. The static initializer stores 1, 2 and 3
 * at indexes 0, 1 and 2.
 */
package app.core;

import androidx.compose.foundation.text.Handle;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$a$t50;

    // Switch table indexed by constant ordinal
    static {
        int[] mapping = new int[Handle.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError leaves that slot 0 and the
        // class still loads.
        try {
            Handle cursor = Handle.Cursor;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Handle cursor = Handle.Cursor;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Handle cursor = Handle.Cursor;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$a$t50 = mapping;
    }
}
