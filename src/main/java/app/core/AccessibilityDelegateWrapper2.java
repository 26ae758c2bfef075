package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * An accessibility delegate over a framework one (delegate: the view's own delegate, or a plain
 * one); bridge is what the view is given.
 */
public abstract class AccessibilityDelegateWrapper2 {
    public final View.AccessibilityDelegate delegate;
    public final DelegateBridge bridge;

    public AccessibilityDelegateWrapper2() {
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateWrapper2(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.bridge = new DelegateBridge((AccessibilityDelegateWrapper) this);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.node);
    }
}
