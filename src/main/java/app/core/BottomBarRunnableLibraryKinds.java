package app.core;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * BottomBarRunnable's kind 0, kept here verbatim: Material's own runnable translating a bottom app bar's action
 * menu view, through BottomAppBar's protected getActionMenuViewTranslationX (Material 1.12); it stays out of the
 * build, and no BottomBarRunnable the app creates has this kind.
 */
final class BottomBarRunnableLibraryKinds {
    final Object source;
    final Object target;
    final boolean flag;
    final int index;

    BottomBarRunnableLibraryKinds(BottomBarRunnable owner) {
        this.source = owner.source;
        this.target = owner.target;
        this.flag = owner.flag;
        this.index = owner.index;
    }

    void run() {
        switch (0) {
            case 0: {
                BottomAppBar bottomAppBar = (BottomAppBar) this.source;
                ActionMenuView view = (ActionMenuView) this.target;
                view.setTranslationX(bottomAppBar.D(view, this.index, this.flag));
                return;
            }

        }
    }
}
