package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator that keeps the holders whose animations are running.
 */
public abstract class DefaultItemAnimator extends SimpleItemAnimator {
    public final ArrayList pendingRemovals = new ArrayList();

    public final void finishRemoval(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /**
     * Tells the listeners once no animation runs any more.
     */
    public final void checkDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
