package app.core;

import androidx.compose.foundation.lazy.layout.IntervalList;

/** A lazy list's content: its intervals (a). */
public final class pi0 {
    public final IntervalList a;

    public pi0(IntervalList intervals) {
        this.a = intervals;
    }
}
