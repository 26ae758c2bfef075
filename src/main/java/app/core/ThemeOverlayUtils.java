/*
 * Wraps a context with the material theme overlay named by the view's attributes or default style.
 * It then re-applies the view's own theme attribute on top of that overlay.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayUtils {
    /**
     * Index 0 holds a framework attribute id written as a literal and is preferred over
     * R.attr.theme at index 1.
     */
    public static final int[] THEME_ATTRS = {16842752, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapContextWithOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, i, i2);
        int overlayThemeId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();

        // A context already wrapped with this same overlay is returned unchanged, so repeated
        // calls do not stack wrappers.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeId;
        if (overlayThemeId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayThemeId);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = styledAttributes.getResourceId(0, 0);
        int resourceId2 = styledAttributes.getResourceId(1, 0);
        styledAttributes.recycle();
        // For example, ids (A, T) apply A, (0, T) apply T, and (0, 0) skips applyStyle.
        int styleToApply = resourceId != 0 ? resourceId : resourceId2;
        if (styleToApply != 0) {
            // Forced application lets the view's own theme override values that come from the
            // overlay.
            wrapper.getTheme().applyStyle(styleToApply, true);
        }
        return wrapper;
    }
}
