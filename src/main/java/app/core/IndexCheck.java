/*
 * Reports scroll position against the edges of a ScrollState: kind 0 checks whether scrolling
 * forward is still possible, and any other kind checks whether the state has left its start.
 */
package app.core;

import androidx.compose.foundation.ScrollState;

public final class IndexCheck implements NoArgFunction {
    public final int kind;
    public final ScrollState state;

    public IndexCheck(ScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ScrollState scrollState = this.state;
                // With value 0 and max 300, kind 0 returns true and the other kind returns false.
                // At value 300 the results are reversed.
                return Boolean.valueOf(scrollState.getValue() < scrollState.getMaxValue());
            }
            default:
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
