package app.core;

import android.view.MenuItem;

/** Hands out the wrapper that stands for a framework menu item (ActionExpandListenerWrapper passes it on). */
public interface MenuItemWrapperBase {
    MenuItem wrapMenuItem(MenuItem menuItem);
}
