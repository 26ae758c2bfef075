package app.core;

import androidx.media3.ui.LegacyPlayerControlView;

/**
 * Kind 0 calls LegacyPlayerControlView.a on the view. Every other kind hides it.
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
            case 0:
                LegacyPlayerControlView.a(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
