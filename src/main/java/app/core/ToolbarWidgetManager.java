package app.core;

import androidx.appcompat.widget.Toolbar;

/** Holds the toolbar whose visibility an animation sets. */
public final class ToolbarWidgetManager {
    public final Toolbar toolbar;

    public ToolbarWidgetManager(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
