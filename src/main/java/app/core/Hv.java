package app.core;

import java.util.List;

/** Short-named list helper: T is a list's last index (-1 when empty). */
public final class Hv {
    private Hv() {
    }

    public static int T(List list) {
        return list.size() - 1;
    }
}
