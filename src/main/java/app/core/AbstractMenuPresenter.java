/*
 * Abstract base that keeps a menu presenter's context, menu, inflater, callbacks and layout
 * settings in public mutable fields, and answers false to both MediaCallbacks checks.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class AbstractMenuPresenter implements MediaCallbacks {
    public MenuView callback;

    public Context context;

    public Context applicationContext;

    public MenuBuilder menu;

    public LayoutInflater inflater;

    public MenuPresenter.Callback menuView;

    public int itemLayout;

    public int maxItems;

    /**
     * This method is final, so no subclass can report any menu item as handled; canPlay is locked
     * to false in the same way.
     */
    @Override
    public final boolean canHandle(final MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean canPlay(final MenuItemImpl item) {
        return false;
    }
}
