/*
 * Wraps an accessibility delegate and, depending on an integer variant fixed at construction, adds
 * state from a host view to what the wrapped delegate reports. Variant -1 only forwards to the
 * wrapped framework delegate. Variant 0 copies a CheckableImageButton's checkable and checked
 * state. Variant 1 gives a MaterialButton its position inside a MaterialButtonToggleGroup host.
 * Any other variant marks the node checkable from a NavigationMenuItemView's item data. The host
 * must have the type its variant casts to, since each branch casts it without checking.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateWrapper2 {
    /**
     * Picks the branch in both callbacks; the wrapper-only constructors set -1, otherwise it is
     * whatever the caller passed.
     */
    public final int variant;
    /**
     * The view whose state is copied into events and nodes; null for variant -1, whose branches
     * never read it.
     */
    public final View host;

    /**
     * No explicit super call, so the superclass's no-argument constructor supplies the wrapped
     * delegate.
     */
    public AccessibilityDelegateWrapper(View view, int i) {
        this.variant = i;
        this.host = view;
    }

    /** A plain wrapper (variant -1, no host) over a plain framework delegate. */
    public AccessibilityDelegateWrapper() {
        super();
        this.variant = -1;
        this.host = null;
    }

    /** A plain wrapper (variant -1, no host) over the view's own framework delegate. */
    public AccessibilityDelegateWrapper(View.AccessibilityDelegate original) {
        super(original);
        this.variant = -1;
        this.host = null;
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only variant 0 adds to the event, setting the host's checked flag after the superclass
        // has filled the event.
        switch (this.variant) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.host).isChecked());
                break;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        View view2 = this.host;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        switch (this.variant) {
            case -1:
                // A plain wrapper: the wrapped delegate fills the node.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.node);
                break;
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.node;
                // The wrapped delegate fills the node first, so the checkable and checked values
                // set next override whatever it wrote.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) view2;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.node);
                int i = com.google.android.material.R.style.Widget_MaterialComponents_MaterialButtonToggleGroup;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) view2;
                int index;
                if (view instanceof MaterialButton) {
                    // Position among the visible buttons that precede this one
                    index = 0;
                    // Counts MaterialButton children that are not GONE until the view itself is
                    // met. For children [A, B (GONE), C], the view C gets index 1. The method
                    // returns as soon as the info is set.
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            nodeInfoCompat.setCollectionItemInfo(AtomicCounter.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != View.GONE) {
                            index++;
                        }
                    }
                }
                // Reached when the view is not a MaterialButton or is not found among the host's
                // children; the item info then gets index -1.
                index = -1;
                nodeInfoCompat.setCollectionItemInfo(AtomicCounter.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                break;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeInfoCompat.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Checkable only when the menu item view has item data and that data reports
                // checkable; with no item data it is false.
                accessibilityNodeInfo2.setCheckable(((NavigationMenuItemView) view2).getItemData() != null && ((NavigationMenuItemView) view2).getItemData().isCheckable());
                break;
        }
    }
}
