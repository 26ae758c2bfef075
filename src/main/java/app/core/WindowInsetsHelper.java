/*
 * WindowControllerBase subclass that can be built from either a Window or a
 * WindowInsetsController, each with a TimestampMapper. refreshWindow hands the base's window field
 * to WindowUtils.refresh.
 */
package app.core;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper extends WindowControllerBase {
    @Override // app.core.WindowControllerBase
    public final void refreshWindow() {
        WindowUtils.refresh(this.window);
    }

    public WindowInsetsHelper(final Window window, final TimestampMapper mapper) {
        super(window, mapper);
    }

    public WindowInsetsHelper(final WindowInsetsController windowInsetsController, final TimestampMapper mapper) {
        super(windowInsetsController, mapper);
    }
}
