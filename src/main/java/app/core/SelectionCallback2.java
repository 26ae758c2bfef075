/*
 * Bridges an Android floating ActionMode to a SelectionHelper. The helper fills the menu and
 * supplies the content rectangle the mode positions itself around, and its action session is
 * closed when the mode ends.
 */
package app.core;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionCallback2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionHelper helper;

    public SelectionCallback2(SelectionHelper selectionHelper) {
        this.helper = selectionHelper;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.helper.getClass();
        // Returning false leaves item clicks unhandled by this callback.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.helper.populateMenu(menu);
        // The mode is created only if populateMenu added at least one item; an empty menu returns
        // false, which cancels it.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.helper.actionSession.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.helper.contentRectProvider.invoke();
        // Compose float bounds are rounded to whole pixels, so a left of 10.4 becomes 10 and 10.5
        // becomes 11.
        rect.set(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.helper.populateMenu(menu);
    }
}
