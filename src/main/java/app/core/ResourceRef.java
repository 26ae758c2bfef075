/*
 * Weak reference to a resource's referent, enqueued on the given ReferenceQueue once the referent
 * is collected, while the Resource itself is held strongly. longLived is copied from the referent
 * at construction, so it and the resource stay readable after the weak target is cleared; next
 * starts null as a mutable link.
 */
package app.core;

import com.bumptech.glide.util.Preconditions;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceRef extends WeakReference {
    public final boolean longLived;
    public Holder3 next;
    public final Resource resource;

    public ResourceRef(Resource resource, ResourceReferent resourceReferent, ReferenceQueue referenceQueue) {
        super(resourceReferent, referenceQueue);
        // Glide's Preconditions rejects a null resource with a NullPointerException before any
        // field of this class is set.
        Preconditions.checkNotNull(resource, "Argument must not be null");
        Resource resource2 = resource;
        this.resource = resource2;
        boolean z = resourceReferent.longLived;
        this.next = null;
        this.longLived = z;
    }
}
