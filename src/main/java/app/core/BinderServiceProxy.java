/*
 * Exposes ServiceInterface over an IBinder by handing the binder and its descriptor to
 * RemoteProxy.
 */
package app.core;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteProxy implements ServiceInterface {
   public BinderServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
