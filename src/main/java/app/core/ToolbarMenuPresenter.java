/*
 * Presenter that lets one menu item take over a Toolbar. canHandle shows the item's action view
 * and stashes the other children in toolbar.O, and canPlay removes the action view and puts those
 * children back. menuItem holds the item between those two calls and menu holds the current menu;
 * release undoes canHandle once that item is no longer among the menu's items. accepts and isReady
 * always report false, and setActive does nothing.
 */
package app.core;

import app.core.Av;
import app.core.Bw0;
import app.core.Dg1;
import app.core.Kw0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MediaCallbacks {
    public final Toolbar toolbar;
    public Bw0 menu;
    public Kw0 menuItem;

    public ToolbarMenuPresenter(Toolbar toolbar2) {
        this.toolbar = toolbar2;
    }

    @Override
    public final boolean accepts(Dg1 menuBuilder) {
        return false;
    }

    @Override
    public final void bind(Context context, Bw0 menuBuilder) {
        // Before a new menu is stored, the previous menu, if there is one, gets d called with the
        // currently held item, when one exists.
        Bw0 menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            Kw0 item = this.menuItem;
            if (item != null) {
                menuBuilder2.d(item);
            }
        }
        this.menu = menuBuilder;
    }

    @Override
    public final boolean canHandle(Kw0 menuItemImpl) {
        Toolbar toolbar2 = this.toolbar;
        toolbar2.c();
        ViewParent parent = toolbar2.r.getParent();
        // toolbar.r is moved into the toolbar when it has a different parent; it is removed from
        // that parent first, because addView throws for a view that already has one.
        if (parent != toolbar2) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar2.r);
            }
            toolbar2.addView(toolbar2.r);
        }
        // The item's action view is stored in toolbar.s and reparented the same way, with new
        // layout params whose viewType is 2.
        View actionView = menuItemImpl.getActionView();
        toolbar2.s = actionView;
        this.menuItem = menuItemImpl;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar2) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar2.s);
            }
            ToolbarLayoutParams h = Toolbar.h();
            h.gravity = (toolbar2.x & 112) | 8388611;
            h.viewType = 2;
            toolbar2.s.setLayoutParams(h);
            toolbar2.addView(toolbar2.s);
        }
        // Children are walked from last to first, so removing one does not shift the ones still to
        // be visited. Each child except those with viewType 2 and toolbar.a_3 is removed and
        // appended to O.
        for (int childCount = toolbar2.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar2.getChildAt(childCount);
            if (!(((ToolbarLayoutParams) childAt.getLayoutParams()).viewType == 2 || childAt == toolbar2.a_3)) {
                toolbar2.removeViewAt(childCount);
                toolbar2.O.add(childAt);
            }
        }
        toolbar2.requestLayout();
        menuItemImpl.M = true;
        menuItemImpl.x.p(false);
        View view = toolbar2.s;
        if (view instanceof Av) {
            ((Av) view).b();
        }
        toolbar2.w();
        return true;
    }

    @Override
    public final boolean canPlay(Kw0 menuItemImpl) {
        Toolbar toolbar2 = this.toolbar;
        View view = toolbar2.s;
        if (view instanceof Av) {
            ((Av) view).e();
        }
        toolbar2.removeView(toolbar2.s);
        toolbar2.removeView(toolbar2.r);
        toolbar2.s = null;
        ArrayList arrayList = toolbar2.O;
        // Re-adding from the end of O undoes canHandle's order: children A, B, C were stashed as
        // C, B, A, and adding A, B, then C back restores the original order.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar2.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.menuItem = null;
        toolbar2.requestLayout();
        menuItemImpl.M = false;
        menuItemImpl.x.p(false);
        toolbar2.w();
        return true;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void release() {
        Kw0 menuItemImpl = this.menuItem;
        if (menuItemImpl != null) {
            Bw0 menuBuilder = this.menu;
            boolean z = false;
            if (menuBuilder != null) {
                // Scans the menu's items for the held item; if the menu is null or no item
                // matches, the item's view is taken down through canPlay.
                int size = menuBuilder.f.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (this.menu.getItem(i) == this.menuItem) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (!z) {
                canPlay(this.menuItem);
            }
        }
    }

    @Override
    public final void setActive(Bw0 menuBuilder, boolean z) {
    }
}
