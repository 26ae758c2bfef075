package app.core;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

/** A pooling-container listener that disposes a compose view's composition when the view is released from its pool: a.c() disposes. */
public final class DisposeOnReleaseListener implements PoolingContainerListener {
    public final Release a;

    public DisposeOnReleaseListener(AbstractComposeView view) {
        this.a = view::disposeComposition;
    }

    @Override
    public void onRelease() {
        a.c();
    }

    /** The release action. */
    public interface Release {
        void c();
    }
}
