/*
 * Adapts a MenuItem.OnActionExpandListener: on both expand and collapse, the platform MenuItem is
 * first passed through the owning MenuItemWrapperBase's wrapMenuItem and then handed to the
 * delegate. The delegate's boolean result is returned unchanged, so it alone decides whether the
 * expand or collapse goes ahead.
 */
package app.core;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener delegate;
    public final MenuItemWrapperBase wrapper;

    public ActionExpandListenerWrapper(MenuItemWrapperBase menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = menuItemWrapper;
        this.delegate = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(this.wrapper.wrapMenuItem(menuItem));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(this.wrapper.wrapMenuItem(menuItem));
    }
}
