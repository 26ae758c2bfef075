/*
 * Scroll listener that calls PageSettler.onScrollSettled once each time a scroll that actually
 * moved comes to rest.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerScrollListener extends RecyclerView.OnScrollListener {
    public final PageSettler listener;
    public boolean scrolling;

    public PagerScrollListener(PageSettler listener) {
        this.listener = listener;
        this.scrolling = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; the flag suppresses settle events for scroll
        // sessions that moved nothing.
        if (i == 0 && this.scrolling) {
            this.scrolling = false;
            this.listener.onScrollSettled();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolling = true;
    }
}
