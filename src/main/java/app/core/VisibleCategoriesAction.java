package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// The "Customize visible categories" entry of a portal card's menu (kind 0: the home grid's menu,
// 1: the rows' menu): closes the menu and opens the visible-categories dialog on the portal's saved
// copy, as PortalMenuAction opens the other portal screens. The dialog (ManageGenresDialog) loads
// the genres and their ticks itself, so the scope, view model and option states go unused.
public final class VisibleCategoriesAction implements Function0 {
    public final PortalMenuAction open;

    public VisibleCategoriesAction(CoroutineScope scope, Context context, MutableState menuState, State authState, PlaylistItem portal,
                                   AuthViewModel authViewModel, MutableState showCategorySelection, MutableState categoryOptions,
                                   MutableState selectedCategories, int kind) {
        this.open = new PortalMenuAction(portal, context, menuState, authState, showCategorySelection, kind);
    }

    @Override
    public final Object invoke() {
        return this.open.invoke();
    }
}
