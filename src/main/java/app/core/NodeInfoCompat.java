/*
 * Wraps a framework AccessibilityNodeInfo so that collection-item info can be set on it through
 * the androidx compat types.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A framework node as an AccessibilityDelegateWrapper fills it. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo node;

    public NodeInfoCompat(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat info) {
        // A fresh compat wrapper is made on each call, and it writes into the same framework node.
        AccessibilityNodeInfoCompat.wrap(node).setCollectionItemInfo(info);
    }
}
