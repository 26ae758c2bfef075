package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The menu a PopupMenuHelper shows: appcompat's MenuBuilder under the name its callers use. */
public class MenuBuilder2 extends MenuBuilder {
    public MenuBuilder2(Context context) {
        super(context);
    }
}
