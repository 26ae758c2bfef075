package app.core;

import android.os.Binder;

/**
 * Android Binder subclass that adds no behavior of its own.
 */
public final class ServiceBinder extends Binder {
   public ServiceBinder() {
      super();
   }
}
