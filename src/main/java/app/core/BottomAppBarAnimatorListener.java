/*
 * Animator listener for a Material BottomAppBar whose behaviour is picked by mode, so one class
 * serves several animations and each callback switches on mode to touch different fields of bar.
 * Mode 0 acts only at start, calling bar.G(bar.l0, bar.x0) unless bar.w0 is set. Mode 1 clears
 * bar.j0 at end. Mode 2 resets bar.w0 to false and clears bar.k0 at end, which lets a later mode-0
 * start call G again. Any other mode forwards the start to bar.C0 and moves the floating action
 * button, and its end, like mode 0's, falls to the adapter's empty default.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bar;
        switch (this.mode) {
            case 1:
                int i = BottomAppBar.E0;
                bar.j0 = null;
                return;
            case 2:
                int i2 = BottomAppBar.E0;
                bar.getClass();
                bar.w0 = false;
                bar.k0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bar = this.bar;
        switch (this.mode) {
            case 0:
                if (!bar.w0) {
                    bar.G(bar.l0, bar.x0);
                    return;
                }
                return;
            case 1:
                int i = BottomAppBar.E0;
                return;
            case 2:
                int i2 = BottomAppBar.E0;
                bar.getClass();
                return;
            default:
                bar.C0.onAnimationStart(animator);
                View C = bar.C();
                FloatingActionButton floatingActionButton = null;
                // bar.C() can return any view or null, and the translation is set only when it is
                // a FloatingActionButton.
                if (C instanceof FloatingActionButton) {
                    floatingActionButton = (FloatingActionButton) C;
                }
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.x(bar));
                    return;
                }
                return;
        }
    }
}
