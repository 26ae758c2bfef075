package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * ActionModeTextToolbar's floating action mode callback: one menu entry per item of the lookup's
 * menu data (its id is the item's position), a click runs the item's action with the session, the
 * content rect is the lookup's bounds in the toolbar's coordinates. Both reads are observed, so a
 * change of the data invalidates the menu (showCallback) and a change of the bounds its position
 * (hideCallback). Ending the action mode closes the session.
 */
public final class TextActionCallback extends ActionMode.Callback2 {
    private final ActionModeTextToolbar toolbar;
    private final ResourceLookup lookup;
    private final TextContextMenuSession session;
    private final List<TextContextMenuItem> items = new ArrayList<>();

    public TextActionCallback(ActionModeTextToolbar toolbar, ResourceLookup lookup, TextContextMenuSession session) {
        this.toolbar = toolbar;
        this.lookup = lookup;
        this.session = session;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        TextContextMenuData[] data = new TextContextMenuData[1];
        toolbar.snapshotObserver.observeReads(lookup, toolbar.showCallback, () -> {
            data[0] = lookup.openFile();
            return Unit.INSTANCE;
        });
        menu.clear();
        items.clear();
        for (TextContextMenuComponent component : data[0].getComponents()) {
            if (component instanceof TextContextMenuItem) {
                TextContextMenuItem item = (TextContextMenuItem) component;
                MenuItem entry = menu.add(Menu.NONE, items.size(), items.size(), item.getLabel());
                if (item.getLeadingIcon() != 0) {
                    entry.setIcon(item.getLeadingIcon());
                }
                entry.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                items.add(item);
            }
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        int index = menuItem.getItemId();
        if (index < 0 || index >= items.size()) {
            return false;
        }
        items.get(index).getOnClick().invoke(session);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        session.close();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, android.graphics.Rect outRect) {
        Rect[] bounds = new Rect[1];
        toolbar.snapshotObserver.observeReads(lookup, toolbar.hideCallback, () -> {
            bounds[0] = lookup.getResourceStream((LayoutCoordinates) toolbar.scope.invoke());
            return Unit.INSTANCE;
        });
        outRect.set((int) bounds[0].getLeft(), (int) bounds[0].getTop(), (int) bounds[0].getRight(), (int) bounds[0].getBottom());
    }
}
