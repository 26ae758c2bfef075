/*
 * Animates a side sheet's margin from startMargin down to 0 as its ValueAnimator runs.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final View child;
    public final ViewGroup.MarginLayoutParams params;
    public final SideSheetBehavior sideSheet;
    public final int startMargin;

    public SideSheetAnimatorUpdate(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.sideSheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.child = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame interpolates between startMargin and 0 by the animated fraction and applies
        // the result through the sheet's delegate. It then requests layout so the child picks up
        // the new margins.
        this.sideSheet.sheetDelegate.applyMargins(this.params, StrongMemoryCache.interpolate(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        this.child.requestLayout();
    }
}
