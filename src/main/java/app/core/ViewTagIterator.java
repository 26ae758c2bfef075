package app.core;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * The same fields serve different roles by method. collection is a TagCollection, a ByteBuffer or
 * a Class. index is also a view tag key, and lastReturned also a buffer offset or SDK level.
 * expectedModCount is also a length and the value passed to notifyAccessibilityChanged.
 * The accessibility-property role supplies the three value methods; the other roles (the
 * iterators, PlaceholderView, EmptyComposeView) have none, and calling one on them throws.
 */
public abstract class ViewTagIterator {

    public int index;

    public int lastReturned;
    public int expectedModCount;
    public Object collection;
    public ViewTagIterator() {
        // The shared registry is created on the first construction and reused afterwards.
        if(ViewTagRegistry.instance == null){
            ViewTagRegistry.instance =  new ViewTagRegistry(2);
        }
    }
    /**
     * Reads a short at offset lastReturned plus position. Positions at or past expectedModCount
     * yield 0.
     */
    public int readShortAt(int position) {
        return position < this.expectedModCount ? ((ByteBuffer)this.collection).getShort(this.lastReturned + position) : 0;
    }
    public void checkForComodification() {
        if (((TagCollection) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
    public Object getAccessibilityValue(View view) {
        throw new AbstractMethodError("getAccessibilityValue");
    }

    public void setAccessibilityValue(View view, Object value) {
        throw new AbstractMethodError("setAccessibilityValue");
    }

    /**
     * Advances past entries whose flag is negative, stopping at the first non-negative flag or at
     * size.
     */
    public void skipInvalidEntries() {
        while (true) {
            int i = this.index;
            TagCollection tagCollection = (TagCollection) this.collection;
            if (i >= tagCollection.size || tagCollection.entryFlags[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }
    public void setAccessibilityValueIfChanged(View paramView, Object paramObject) {
        Object object;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setAccessibilityValue(paramView, paramObject);
        } else {
            if (Build.VERSION.SDK_INT >= this.lastReturned) {
                object = getAccessibilityValue(paramView);
            } else {
                // Older platforms keep the value as a view tag of the expected type.
                object = paramView.getTag(this.index);
                if (!((Class<?>)this.collection).isInstance(object))
                    object = null;
            }
            if (areValuesEqual(object, paramObject)) {
                AccessibilityDelegateWrapper accessibilityDelegateWrapper;
                View.AccessibilityDelegate accessibilityDelegate1 = ViewAccessibility.getAccessibilityDelegate(paramView);
                if (accessibilityDelegate1 == null) {
                    accessibilityDelegateWrapper = null;
                } else if (accessibilityDelegate1 instanceof DelegateBridge) {
                    accessibilityDelegateWrapper = ((DelegateBridge)accessibilityDelegate1).delegate;
                } else {
                    accessibilityDelegateWrapper = new AccessibilityDelegateWrapper(accessibilityDelegate1);
                }
                ViewAccessibility.setAccessibilityDelegate(paramView, accessibilityDelegateWrapper == null ? new AccessibilityDelegateWrapper() : accessibilityDelegateWrapper);
                paramView.setTag(this.index, paramObject);
                ViewAccessibility.notifyAccessibilityChanged(this.expectedModCount, paramView);
            }
        }
    }

    public boolean areValuesEqual(Object obj1, Object obj2) {
        throw new AbstractMethodError("areValuesEqual");
    }

    public boolean hasNext() {
        return this.index < ((TagCollection)this.collection).size;
    }
    /**
     * Resetting lastReturned to -1 makes a second remove without next throw. Resyncing
     * expectedModCount lets iteration continue without a ConcurrentModificationException.
     */
    public void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            TagCollection tagCollection = (TagCollection)this.collection;
            tagCollection.compact();
            tagCollection.removeEntry(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = tagCollection.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    /**
     * This constructor skips the registry setup.
     */
    public ViewTagIterator(int ignored) {}
}
