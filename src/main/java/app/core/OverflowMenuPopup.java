package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** The single-level popup PopupMenuHelper builds on a narrow screen; it is given its menu when built. */
public final class OverflowMenuPopup extends PopupPanel {
    public OverflowMenuPopup(int popupStyleAttr, MenuBuilder menu, Context context, View anchor, boolean overflowOnly) {
        super(context, anchor, popupStyleAttr, overflowOnly);
        this.menu = menu;
    }
}
