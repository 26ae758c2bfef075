/*
 * Helpers for a per-view listener holder stored as a view tag under the pooling-container listener
 * id. getOrCreateTag returns a view's holder, creating and attaching an empty one on first access.
 * disposeAll walks the views produced from an AllViewsBlock for the given view and calls a.c() on
 * each listener in each view's holder.
 */
package app.core;

import app.core.Hv;
import app.core.PoolingContainerListenerHolder;
import app.core.DisposeOnReleaseListener;
import app.core.hK1;
import app.core.AllViewsBlock;
import app.core.SequenceBlockIterator;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import java.util.ArrayList;

public abstract class PoolingContainerUtil {
    public static final int IS_POOLING_TAG;
    public static final int POOLING_LISTENER_TAG;

    static {
        int i = R.id.pooling_container_listener_holder_tag;
        POOLING_LISTENER_TAG = i;
        IS_POOLING_TAG = R.id.is_pooling_container_tag;
    }

    public static final void disposeAll(View view) {
        SequenceBlockIterator descendants = hK1.L(new AllViewsBlock(view, null));
        while (descendants.hasNext()) {
            // Calling getOrCreateTag here attaches an empty holder to any visited view that had
            // none.
            ArrayList list = getOrCreateTag((View) descendants.next()).a;
            // The loop runs from the last index down to 0, so the listeners of one view run in
            // reverse list order.
            for (int lastIndex = Hv.T(list); -1 < lastIndex; lastIndex--) {
                ((DisposeOnReleaseListener) list.get(lastIndex)).a.c();
            }
        }
    }

    public static final PoolingContainerListenerHolder getOrCreateTag(View view) {
        PoolingContainerListenerHolder viewPoolingTag = (PoolingContainerListenerHolder) view.getTag(POOLING_LISTENER_TAG);
        if (viewPoolingTag == null) {
            viewPoolingTag = new PoolingContainerListenerHolder();
            view.setTag(POOLING_LISTENER_TAG, viewPoolingTag);
        }
        return viewPoolingTag;
    }
}
