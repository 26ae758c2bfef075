/*
 * Pooled Resource wrapper that forwards size, class and value to a target resource, and lets a
 * holder delay the release. While the wrapper is locked, recycle only marks a release as pending,
 * and a later unlock performs it. A released wrapper drops its target and returns to a thread-safe
 * pool holding up to 20 wrappers.
 */
package app.core;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/* Summary: Wraps a resource, defers releasing it while locked and returns itself to a pool once released. */
public final class LockedReference implements Resource, FactoryPools.Poolable {
   public static final Pools.Pool pool = FactoryPools.threadSafe(20, new LockedReferenceFactory());
   public final StateVerifier tracker = StateVerifier.newInstance();
   public boolean pendingRelease;
   public Resource target;
   public boolean locked;

   @Override
   public final synchronized void recycle() {
      // Marks the release as pending even when locked, so that unlock knows to finish it later.
      this.tracker.throwIfRecycled();
      this.pendingRelease = true;
      if (!this.locked) {
         this.target.recycle();
         this.target = null;
         // Once released, the target is null, so getSize, getResourceClass and get throw
         // NullPointerException until the wrapper is given a new target.
         pool.release(this);
      }
   }

   @Override
   public final int getSize() {
      return this.target.getSize();
   }

   @Override
   public final Class getResourceClass() {
      return this.target.getResourceClass();
   }

   @Override
   public final StateVerifier getVerifier() {
      return this.tracker;
   }

   /**
    * Synchronized together with recycle, so a release and an unlock cannot interleave on the same
    * wrapper.
    */
   public final synchronized void unlock() {
      this.tracker.throwIfRecycled();
      if (this.locked) {
         this.locked = false;
         if (this.pendingRelease) {
            this.recycle();
         }
      } else {
         // A second unlock without a lock in between throws.
         throw new IllegalStateException("Already unlocked");
      }
   }

   @Override
   public final Object get() {
      return this.target.get();
   }
}
