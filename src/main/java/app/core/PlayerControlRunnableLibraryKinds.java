package app.core;

import androidx.media3.ui.LegacyPlayerControlView;

/**
 * PlayerControlRunnable's kind 0, kept here verbatim: media3-ui 1.8.0's private
 * LegacyPlayerControlView.updateProgress() (the view's own updateProgressAction), with no public
 * equivalent. It stays out of the build; no PlayerControlRunnable the app creates has this kind.
 */
final class PlayerControlRunnableLibraryKinds {
    final PlayerControlRunnable owner;

    PlayerControlRunnableLibraryKinds(PlayerControlRunnable owner) {
        this.owner = owner;
    }

    void run() {
        switch (owner.kind$) {
            case 0:
                LegacyPlayerControlView.a(owner.view);
                return;
        }
    }
}
