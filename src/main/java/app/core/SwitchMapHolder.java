package app.core;

import app.core.t50;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$a$t50;

    // Switch table indexed by constant ordinal
    static {
        int[] mapping = new int[t50.values().length];
        try {
            t50 cursor = t50.Cursor;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            t50 cursor = t50.Cursor;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            t50 cursor = t50.Cursor;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$a$t50 = mapping;
    }
}
