package app.core;

import androidx.media3.ui.LegacyPlayerControlView;

/**
 * Kind 0 updates the view's progress (kept out, see PlayerControlRunnableLibraryKinds). Every other kind hides it.
 */
public final class PlayerControlRunnable implements Runnable {
    public final int kind$;
    public final LegacyPlayerControlView view;

    public PlayerControlRunnable(LegacyPlayerControlView legacyPlayerControlView, int i) {
        this.kind$ = i;
        this.view = legacyPlayerControlView;
    }

    @Override
    public final void run() {
        switch (kind$) {
            // Kind 0 is the view's own progress update (PlayerControlRunnableLibraryKinds); the app creates none.
            case 0:
                throw new IllegalArgumentException("PlayerControlRunnable kind " + kind$);
            default:
                this.view.hide();
                return;
        }
    }
}
