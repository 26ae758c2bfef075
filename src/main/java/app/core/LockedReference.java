package app.core;

import app.core.Bb0;
import app.core.WZ0;
import app.core.Ye1;
import app.core.ZD;
import app.core.vV;
import app.core.xV;

/* Summary: Wraps a resource, defers releasing it while locked and returns itself to a pool once released. */
public final class LockedReference implements WZ0, vV {
   public static final ZD pool = xV.a(20, new Bb0());
   public final Ye1 tracker = new Ye1();
   public boolean pendingRelease;
   public WZ0 target;
   public boolean locked;

   /**
    * Release is marked pending first. While locked, the actual release waits for unlock.
    */
   @Override
   public final synchronized void a() {
      this.tracker.a();
      this.pendingRelease = true;
      if (!this.locked) {
         this.target.a();
         this.target = null;
         // After releasing the target, the wrapper returns to the shared pool of 20, so it must
         // not be used afterwards.
         pool.Q(this);
      }
   }

   @Override
   public final int b() {
      return this.target.b();
   }

   @Override
   public final Class c() {
      return this.target.c();
   }

   @Override
   public final Ye1 d() {
      return this.tracker;
   }

   public final synchronized void unlock() {
      this.tracker.a();
      if (this.locked) {
         this.locked = false;
         if (this.pendingRelease) {
            // The deferred release runs here, still inside the same monitor.
            this.a();
         }
      } else {
         // Unlocking twice is an error.
         throw new IllegalStateException("Already unlocked");
      }
   }

   @Override
   public final Object get() {
      return this.target.get();
   }
}
