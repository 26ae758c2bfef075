package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

/** A view's accessibility delegate, read and set, and the state-change notice accessibility services get. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** The view's framework delegate (API 29 and up; null below, where the framework does not hand it out). */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getAccessibilityDelegate() : null;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    /** Tells the view's parent that the view's accessibility state changed (changeType: the content change types). */
    public static void notifyAccessibilityChanged(int changeType, View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = view.getParent();
        if (manager != null && manager.isEnabled() && parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
