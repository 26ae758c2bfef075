package app.core;

import android.view.KeyEvent;

/** A key event as the callers' key handlers receive it (Compose's KeyEvent box): the Android event under the names they read. */
public final class KeyEventWrapper {
    public final KeyEvent event;
    public final KeyEvent keyEvent;
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.event = keyEvent;
        this.keyEvent = keyEvent;
        this.nativeKeyEvent = keyEvent;
    }
}
