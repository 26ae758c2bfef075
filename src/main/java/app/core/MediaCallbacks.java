/*
 * Declares a contract over the appcompat menu types: binding to a Context and a MenuBuilder,
 * deciding on submenus and menu items, toggling against a builder, releasing, reporting readiness
 * and receiving a presenter callback.
 */
package app.core;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;


public interface MediaCallbacks {
    void bind(Context context, MenuBuilder callbacks);

    boolean accepts(SubMenuBuilder intent);

    boolean canPlay(MenuItemImpl context);

    boolean canHandle(MenuItemImpl context);

    void setActive(MenuBuilder callbacks, boolean value);

    void release();

    boolean isReady();

    void onEvent(MenuPresenter.Callback event);
}
