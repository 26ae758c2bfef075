/*
 * Handles a bottom sheet's window insets and a toolbar menu's open and close callbacks, each as an
 * extension on MenuAndInsetsHelper that casts its target to the behavior or wrapper it serves.
 * onApplyWindowInsets turns the insets into padding, margins and fields on the target behavior.
 * onCloseMenu and onOpenMenu forward to the wrapper's window callback. The enabled flag has two
 * roles: in the insets path it gates writing the bottom inset, and in onCloseMenu it blocks
 * re-entry while popups are dismissed.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils.RelativePadding

/*
 * MenuAndInsetsHelper's two library roles, kept here verbatim (out of the build): BottomSheetBehavior's insets listener
 * writes the behavior's private insetTop, paddingBottomSystemWindowInsets, gestureInsetBottom... (shrunk G, y, F...) and
 * reads WindowInsetsCompat's private mImpl; ToolbarActionBar's menu callback reads ActionMenuView's private mPresenter
 * (shrunk D), a package-private ActionMenuPresenter, and ToolbarActionBar (ToolbarWrapper), a package-private class
 * whose mWindowCallback is package-private.
 */
fun MenuAndInsetsHelper.onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat {
    val innerInsets = insets.impl.getInsets(519);
    val systemWindowInsets = insets.impl.getInsets(32);
    val target: BottomSheetBehavior<*> = this.target as BottomSheetBehavior<*>;
    target.G = innerInsets.top;
    val isRtl: Boolean = ViewLayoutUtils.isLayoutRtl(v);
    var bottomPadding: Int = v.getPaddingBottom();
    var leftPadding: Int = v.getPaddingLeft();
    var rightPadding: Int = v.getPaddingRight();
    if (target.y) {
        val peek: Int = insets.getPeek();
        target.F = peek;
        // Built from the initial padding rather than the view's current padding, so repeated
        // insets calls do not pile up: a peek of 20 over an initial bottom of 8 always gives 28.
        bottomPadding = peek + initialPadding.bottom;
    }
    if (target.z) {
        // In RTL the initial end padding sits on the left, so start and end swap before the side
        // inset is added.
        leftPadding = (if (isRtl) initialPadding.end else initialPadding.start) + innerInsets.left;
    }
    if (target.A) {
        rightPadding = (if (isRtl) initialPadding.start else initialPadding.end) + innerInsets.right;
    }
    val mlp: ViewGroup.MarginLayoutParams = v.getLayoutParams() as ViewGroup.MarginLayoutParams;
    var handled: Boolean = false;
    if (target.C && mlp.leftMargin != innerInsets.left) {
        mlp.leftMargin = innerInsets.left;
        handled = true;
    }
    if (target.D && mlp.rightMargin != innerInsets.right) {
        mlp.rightMargin = innerInsets.right;
        handled = true;
    }
    if (target.E && mlp.topMargin != innerInsets.top) {
        mlp.topMargin = innerInsets.top;
        handled = true;
    }
    // Layout params are set again only when a margin actually changed, which avoids a needless
    // relayout.
    if (handled) {
        v.setLayoutParams(mlp);
    }
    v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
    if (this.enabled) {
        target.w = systemWindowInsets.bottom;
    }
    // N is called only when F or w may just have been rewritten.
    if (target.y || this.enabled) {
        target.N();
    }
    return insets;
}

fun MenuAndInsetsHelper.onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
    if (this.enabled) {
        return;
    }
    // Set before popups are dismissed, so any onCloseMenu call made during the dismissal returns
    // at once.
    this.enabled = true;
    val wrapper: ToolbarWrapper = this.target as ToolbarWrapper;
    val menuView: ActionMenuView? = wrapper.decor.toolbar.mMenuView;
    if (menuView != null) {
        val presenter: ActionMenuPresenter? = menuView.D;
        if (presenter != null) {
            presenter.dismissPopupMenus();
            val popupHelper: MenuPopupHelper? = presenter.mOverflowPopup;
            if (popupHelper != null && popupHelper.isShowing()) {
                popupHelper.popup.dismiss();
            }
        }
    }
    wrapper.windowCallback.onPanelClosed(108, menu);
    this.enabled = false;
}

fun MenuAndInsetsHelper.onOpenMenu(subMenu: MenuBuilder?): Boolean {
    (this.target as ToolbarWrapper).windowCallback.onMenuOpened(108, subMenu);
    return true;
}
