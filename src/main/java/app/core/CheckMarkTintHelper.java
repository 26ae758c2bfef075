/*
 * Stores an optional tint list and tint mode for a CheckedTextView's check mark, each with a flag
 * saying whether it was set, and reapplies them to the view's current check mark drawable on
 * request.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckMarkTintHelper {

    public boolean isUpdating;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public final CheckedTextView view;

    public CheckMarkTintHelper(CheckedTextView view) {
        this.view = view;
    }

    public final void updateCheckMarkTint() {
        CheckedTextView view = this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        // Without a drawable, or when neither flag is set, the view's drawable is left exactly as
        // it was.
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (hasTintList) {
                checkMarkDrawable.setTintList(tintList);
            }

            if (hasTintMode) {
                checkMarkDrawable.setTintMode(tintMode);
            }

            // The view's current state is copied onto the drawable so a stateful tint shows the
            // right color at once.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(view.getDrawableState());
            }

            view.setCheckMarkDrawable(checkMarkDrawable);
        }
    }
}
