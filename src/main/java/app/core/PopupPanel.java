/*
 * Wraps a modal ListPopupWindow over a MenuBuilder. Each show takes a fresh snapshot of the menu's
 * items, lists their titles in a plain text adapter and can put the menu's header above them; the
 * snapshot's positions map clicks back to items. Any dismissal notifies the menu presenter
 * callback first and the extra dismiss listener second.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu shown as a list in a popup window at an anchor; PopupMenuHelper builds one and shows it. A tap performs the
 * item's action and closes the popup. Sub-menus are not cascaded: an item that opens one performs its action only.
 */
public class PopupPanel implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    /**
     * Set directly by the caller and handed to the window only on the next show.
     */
    public Rect epicenterBounds;
    public final Context context;
    public final ListPopupWindow window;
    /**
     * True lists only the menu's non-action items; false lists all visible items.
     */
    public final boolean overflowOnly;
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public boolean showTitle;
    /**
     * Matches the adapter built in show, position for position. onItemClick indexes into it, so it
     * must be refreshed together with the titles.
     */
    private List<MenuItemImpl> items = new ArrayList<>();

    public PopupPanel(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.overflowOnly = overflowOnly;
        this.window = new ListPopupWindow(context, null, popupStyleAttr);
        this.window.setModal(true);
        this.window.setAnchorView(anchor);
        this.window.setOnItemClickListener(this);
        this.window.setOnDismissListener(this);
    }

    /**
     * show and onItemClick read menu, so it must be added before the first show.
     */
    public void addMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        this.window.setAnchorView(anchor);
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.window.setDropDownGravity(gravity);
    }

    public boolean isShowing() {
        return this.window.isShowing();
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int x) {
        this.window.setHorizontalOffset(x);
    }

    public void setVerticalOffset(int y) {
        this.window.setVerticalOffset(y);
    }

    public void show() {
        this.items = this.overflowOnly ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        List<CharSequence> titles = new ArrayList<>();
        for (MenuItem item : this.items) {
            titles.add(item.getTitle());
        }
        this.window.setAdapter(new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, titles));
        CharSequence header = this.menu.getHeaderTitle();
        // No header view is set when showTitle is off or the menu has no header title.
        if (this.showTitle && header != null) {
            TextView title = new TextView(this.context);
            title.setText(header);
            this.window.setPromptView(title);
        }
        this.window.setEpicenterBounds(this.epicenterBounds);
        this.window.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.menu.performItemAction(this.items.get(position), 0);
        // Dismissing runs onDismiss below, so a tap also reports the menu as closed.
        this.window.dismiss();
    }

    @Override
    public void onDismiss() {
        // Both listeners are optional. The callback is told before the dismiss listener, with true
        // as its second argument.
        if (this.callback != null) {
            this.callback.onCloseMenu(this.menu, true);
        }
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }
}
