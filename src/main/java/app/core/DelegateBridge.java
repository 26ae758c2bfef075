package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** The framework delegate a view is given for an AccessibilityDelegateWrapper; it hands the wrapper's two calls on. */
public final class DelegateBridge extends View.AccessibilityDelegate {
    public final AccessibilityDelegateWrapper delegate;

    public DelegateBridge(AccessibilityDelegateWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        delegate.onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }
}
