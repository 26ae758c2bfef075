package app.core

import androidx.appcompat.view.menu.MenuBuilder

/** Told when a toolbar's menu, or one of its sub-menus, opens and closes. */
interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean)

    fun onOpenMenu(subMenu: MenuBuilder?): Boolean
}
