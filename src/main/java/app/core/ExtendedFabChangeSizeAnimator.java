/*
 * Animates an ExtendedFloatingActionButton between its extended and shrunk sizes; extending sets
 * the direction. createAnimator fills the motion spec's width, height, padding and label-opacity
 * holders. Start values come from the button and end values from the FabSizeProvider. The start
 * and end callbacks keep the button's isExtended and isTransforming flags in step. The shared
 * Writer records the running animator, so a new run cancels the old one. On end or cancel, the
 * button's layout size is set to the provider's.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.WeakHashMap;

public final class ExtendedFabChangeSizeAnimator extends FabChangeAnimator {
    public final boolean extending;
    public final ExtendedFloatingActionButton fab;
    public final FabSizeProvider sizeProvider;

    public ExtendedFabChangeSizeAnimator(ExtendedFloatingActionButton fab, Writer delegate, FabSizeProvider sizeProvider, boolean extending) {
        super(fab, delegate);
        this.fab = fab;
        this.sizeProvider = sizeProvider;
        this.extending = extending;
    }

    @Override
    public final int getMotionSpecResId() {
        // Picks the expand spec when extending and the collapse spec otherwise. createAnimator
        // loads it only when no current spec is set.
        if (this.extending) {
            return R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
        }
        return R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Cancels any animator still recorded in writer before recording this one, so only one run
        // recorded there stays active.
        Writer writer = this.writer;
        Animator animator2 = (Animator) writer.animator;
        if (animator2 != null) {
            animator2.cancel();
        }
        writer.animator = animator;
        ExtendedFloatingActionButton extendedFab = this.fab;
        // isExtended is set to the target at the start, so shouldCancel already sees the new state
        // if the same change is requested again mid-run.
        extendedFab.isExtended = this.extending;
        extendedFab.isTransforming = true;
        // Stops the label text from wrapping while the width changes.
        extendedFab.setHorizontallyScrolling(true);
    }

    @Override
    public final boolean shouldCancel() {
        ExtendedFloatingActionButton extendedFab = this.fab;
        // True when the button is already in the target state, has no icon, or has empty text.
        return this.extending == extendedFab.isExtended || extendedFab.getIcon() == null || TextUtils.isEmpty(extendedFab.getText());
    }

    @Override
    public final void onAnimationEnd() {
        ExtendedFloatingActionButton extendedFab = this.fab;
        extendedFab.isExtended = this.extending;
        ViewGroup.LayoutParams layoutParams = extendedFab.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // When shrinking, the current width and height go into originalWidth and originalHeight
        // before the lines below overwrite them.
        if (!this.extending) {
            extendedFab.originalWidth = layoutParams.width;
            extendedFab.originalHeight = layoutParams.height;
        }
        FabSizeProvider fabSizeProvider = this.sizeProvider;
        layoutParams.width = fabSizeProvider.getLayoutParams().width;
        layoutParams.height = fabSizeProvider.getLayoutParams().height;
        // Horizontal padding comes from the provider; top and bottom padding stay as they are.
        int paddingStart = fabSizeProvider.getPaddingStart();
        int paddingTop = extendedFab.getPaddingTop();
        int paddingEnd = fabSizeProvider.getPaddingEnd();
        int paddingBottom = extendedFab.getPaddingBottom();
        WeakHashMap weakHashMap = ViewRegistry.viewTags;
        extendedFab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        extendedFab.requestLayout();
    }

    @Override
    public final void onAnimationCancel() {
        // Clears the recorded animator so a later start has nothing left to cancel.
        this.writer.animator = null;
        ExtendedFloatingActionButton extendedFab = this.fab;
        extendedFab.isTransforming = false;
        extendedFab.setHorizontallyScrolling(false);
        // Unlike onAnimationEnd, this leaves padding unchanged, saves no original size and
        // requests no layout.
        ViewGroup.LayoutParams layoutParams = extendedFab.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        FabSizeProvider fabSizeProvider = this.sizeProvider;
        layoutParams.width = fabSizeProvider.getLayoutParams().width;
        layoutParams.height = fabSizeProvider.getLayoutParams().height;
    }

    @Override
    public final AnimatorSet createAnimator() {
        FabMotionSpec motionSpec = this.currentSpec;
        if (motionSpec == null) {
            // Loads the resource spec the first time it is needed and caches it in defaultSpec for
            // later calls. getClass throws a NullPointerException if the spec is still null.
            if (defaultSpec == null) {
                defaultSpec = FabMotionSpec.createFromResource(this.context, getMotionSpecResId());
            }
            motionSpec = defaultSpec;
            motionSpec.getClass();
        }
        ExtendedFloatingActionButton extendedFab = this.fab;
        boolean hasPropertyValues = motionSpec.hasPropertyValues("width");
        FabSizeProvider fabSizeProvider = this.sizeProvider;
        if (hasPropertyValues) {
            PropertyValuesHolder[] propertyValues = motionSpec.getPropertyValuesHolders("width");
            // Only the first holder of each property is rewritten, running from the button's
            // current value to the provider's target.
            propertyValues[0].setFloatValues(extendedFab.getWidth(), fabSizeProvider.getWidth());
            motionSpec.setPropertyValuesHolders("width", propertyValues);
        }
        if (motionSpec.hasPropertyValues("height")) {
            PropertyValuesHolder[] propertyValues2 = motionSpec.getPropertyValuesHolders("height");
            propertyValues2[0].setFloatValues(extendedFab.getHeight(), fabSizeProvider.getHeight());
            motionSpec.setPropertyValuesHolders("height", propertyValues2);
        }
        if (motionSpec.hasPropertyValues("paddingStart")) {
            PropertyValuesHolder[] propertyValues3 = motionSpec.getPropertyValuesHolders("paddingStart");
            WeakHashMap weakHashMap = ViewRegistry.viewTags;
            propertyValues3[0].setFloatValues(extendedFab.getPaddingStart(), fabSizeProvider.getPaddingStart());
            motionSpec.setPropertyValuesHolders("paddingStart", propertyValues3);
        }
        if (motionSpec.hasPropertyValues("paddingEnd")) {
            PropertyValuesHolder[] propertyValues4 = motionSpec.getPropertyValuesHolders("paddingEnd");
            WeakHashMap weakHashMap = ViewRegistry.viewTags;
            propertyValues4[0].setFloatValues(extendedFab.getPaddingEnd(), fabSizeProvider.getPaddingEnd());
            motionSpec.setPropertyValuesHolders("paddingEnd", propertyValues4);
        }
        if (motionSpec.hasPropertyValues("labelOpacity")) {
            PropertyValuesHolder[] propertyValues5 = motionSpec.getPropertyValuesHolders("labelOpacity");
            boolean z = this.extending;
            // The label fades in from 0 to 1 when extending and out from 1 to 0 when shrinking.
            propertyValues5[0].setFloatValues(z ? 0.0f : 1.0f, z ? 1.0f : 0.0f);
            motionSpec.setPropertyValuesHolders("labelOpacity", propertyValues5);
        }
        return createAnimatorSet(motionSpec);
    }
}
