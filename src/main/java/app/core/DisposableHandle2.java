package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The disposal half of a screen's DisposableEffect; kind picks what ends. Kind 11 (ScreenActionHandler, the player
 * screen's effect) ends the network watch the screen started (PlayerViewModel.stopMonitoring).
 */
public final class DisposableHandle2 implements DisposableEffectResult {
    public final Object owner;
    public final int kind;

    public DisposableHandle2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 11) {
            ((PlayerViewModel) this.owner).stopMonitoring();
        }
        // Kind 9 (a lazy layout's prefetch effect): the session's prefetch handle provider goes.
        if (this.kind == 9) {
            ((Session2) this.owner).currentMessage = null;
        }
    }
}
