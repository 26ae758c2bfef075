package app.core;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Key handler of a portal card's menu (kind 1: the home grid's menu, kind 3: the rows' menu; both
// do the same): Back or Escape closes the menu (the menu's portal state goes to null) and asks the
// home content to take the focus back (returnFocus goes to true).
// Kinds 5 and 6 are PlayerContent's paging of a live genre (the guide grid's list, the channel grid): the genre's
// next page is loaded once its list's end comes near. Kind 7 runs once a content type is selected
// (DispatchLambda kind 10): the list goes back to its first item (DelayedResetCoroutine in the given scope).
public final class KeyHandler implements Function1, Function0 {
    public final MutableState returnFocus;
    public final MutableState menuState;
    public final int kind;
    public final String genreId;
    public final PlayerViewModel viewModel;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public KeyHandler(MutableState returnFocus, MutableState menuState, int kind) {
        this.returnFocus = returnFocus;
        this.menuState = menuState;
        this.kind = kind;
        this.genreId = null;
        this.viewModel = null;
        this.scope = null;
        this.listState = null;
    }

    public KeyHandler(String genreId, PlayerViewModel viewModel, Object listState, int kind) {
        this.returnFocus = null;
        this.menuState = null;
        this.kind = kind;
        this.genreId = genreId;
        this.viewModel = viewModel;
        this.scope = null;
        this.listState = null;
    }

    public KeyHandler(int kind, CoroutineScope scope, LazyListState listState) {
        this.returnFocus = null;
        this.menuState = null;
        this.kind = kind;
        this.genreId = null;
        this.viewModel = null;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            return hK1.N(this.scope, null, null, new DelayedResetCoroutine(this.listState), 3);
        }
        this.viewModel.loadGenreContent(this.genreId, true, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).event;
        long key = ResultKt.c(event.getKeyCode());
        if (KeyEventUtils.getType(event) != 2 || !(KeyCode.same(key, KeyCode.back) || KeyCode.same(key, KeyCode.escape))) {
            return Boolean.FALSE;
        }
        this.menuState.setValue(null);
        this.returnFocus.setValue(Boolean.TRUE);
        return Boolean.TRUE;
    }
}
