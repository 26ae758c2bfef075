/*
 * Accessibility delegate that routes each callback for a view to a per-view p1 stored in a
 * WeakHashMap. When a view has no entry, it falls back to the base p1 behavior or to the platform
 * View.AccessibilityDelegate in a_3. Node-info setup and actions first check the RecyclerView in
 * adapter.d. When its L() is true or it has no layout manager, the per-view delegate is bypassed.
 * Otherwise the layout manager's W fills the node info before the item delegate runs.
 */
package app.core;

import app.core.H1;
import app.core.V11;
import app.core.cY0;
import app.core.p1;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends p1 {
    public final cY0 adapter;
    /**
     * Keys are views, and the WeakHashMap lets an entry go once its view is no longer strongly
     * reachable. This class only reads the map and never adds entries.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public RecyclerAccessibilityDelegate(cY0 adapterHolder) {
        this.adapter = adapterHolder;
    }

    @Override
    public final boolean a(View view, AccessibilityEvent accessibilityEvent) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        // Without an item delegate, the call goes straight to the platform delegate's
        // dispatchPopulateAccessibilityEvent rather than to super.a.
        return itemDelegate != null ? itemDelegate.a(view, accessibilityEvent) : this.a_3.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final V11 b(View view) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        return itemDelegate != null ? itemDelegate.b(view) : super.b(view);
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.c(view, accessibilityEvent);
        } else {
            super.c(view, accessibilityEvent);
        }
    }

    @Override
    public final void d(View view, H1 nodeInfo) {
        // When L() is true, only the platform default node info is filled, and neither the layout
        // manager nor any item delegate is consulted.
        boolean ignored = this.adapter.d.L();
        View.AccessibilityDelegate accessibilityDelegate = this.a_3;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a_3;
        if (ignored) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
            return;
        }
        RecyclerView recyclerView = this.adapter.d;
        if (recyclerView.getLayoutManager() == null) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
            return;
        }
        // The layout manager fills the node first, so an item delegate that runs after it can add
        // to or change those fields.
        recyclerView.getLayoutManager().W(view, nodeInfo);
        p1 itemDelegate = (p1) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.d(view, nodeInfo);
            return;
        }
        // Without an item delegate, the platform default runs after the layout manager's W, not
        // instead of it.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    }

    @Override
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.e(view, accessibilityEvent);
        } else {
            super.e(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup uses the parent viewGroup as the key, not the child that sent the event.
        p1 itemDelegate = (p1) this.delegates.get(viewGroup);
        return itemDelegate != null ? itemDelegate.f(viewGroup, view, accessibilityEvent) : this.a_3.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        // This uses the same gate as the node info path, and skips both the item delegate and the
        // layout manager.
        if (this.adapter.d.L() || this.adapter.d.getLayoutManager() == null) {
            return super.g(view, i, bundle);
        }
        p1 itemDelegate = (p1) this.delegates.get(view);
        // A true result from the item delegate, or from super when there is none, means the action
        // was handled.
        if (itemDelegate != null ? itemDelegate.g(view, i, bundle) : super.g(view, i, bundle)) {
            return true;
        }
        androidx.recyclerview.widget.g recycler = this.adapter.d.getLayoutManager().b.c;
        return false;
    }

    @Override
    public final void h(View view, int i) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.h(view, i);
        } else {
            super.h(view, i);
        }
    }

    @Override
    public final void i(View view, AccessibilityEvent accessibilityEvent) {
        p1 itemDelegate = (p1) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.i(view, accessibilityEvent);
        } else {
            super.i(view, accessibilityEvent);
        }
    }
}
