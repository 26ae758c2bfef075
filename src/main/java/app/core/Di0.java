package app.core;

import androidx.compose.runtime.State;

/**
 * A lazy list's state (Foundation's LazyListState) as ActionRunner kind 6 and qi0 read it: its scroll position
 * (e), whose nearest range (f, a State of hb0) is the window of indexes the key-index map covers, and the pinned
 * items (from Shape) kept composed.
 */
public class Di0 extends Shape {
    public final Position e;

    public Di0(State nearestRange) {
        this.e = new Position(nearestRange);
    }

    /** The scroll position's part kind 6 reads: the nearest-range state. */
    public static final class Position {
        public final State f;

        public Position(State nearestRange) {
            this.f = nearestRange;
        }
    }
}
