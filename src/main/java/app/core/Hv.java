package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Short-named list helper: T is a list's last index (-1 when empty), the stdlib's lastIndex. */
public final class Hv {
    private Hv() {
    }

    public static int T(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
