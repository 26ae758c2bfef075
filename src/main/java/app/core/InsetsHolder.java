package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

/**
 * The current view's window insets (the public WindowInsetsHolder) under the fields the callers read.
 * HOLDERS keeps one adapter per holder, so the same holder gives back the same adapter and a composer
 * comparing it sees no change.
 */
public final class InsetsHolder {
    public static final WeakHashMap<WindowInsetsHolder, InsetsHolder> HOLDERS = new WeakHashMap<>();

    public final WindowInsets navigationBars;

    public final WindowInsets statusBars;

    public final WindowInsets systemBars;

    /** HOLDERS under the name NavigationRail reads. */
    public static final WeakHashMap<WindowInsetsHolder, InsetsHolder> viewCache = HOLDERS;

    private InsetsHolder(WindowInsetsHolder holder) {
        this.navigationBars = holder.getNavigationBars();
        this.statusBars = holder.getStatusBars();
        this.systemBars = holder.getSystemBars();
    }

    public static InsetsHolder current(Composer composer) {
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        synchronized (HOLDERS) {
            return HOLDERS.computeIfAbsent(holder, InsetsHolder::new);
        }
    }
}
