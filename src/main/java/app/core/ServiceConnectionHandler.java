/*
 * Reports a service broker's binding events to a ServiceOwner. On connect it stores a broker
 * interface on the owner under the owner's lock, then calls back with the connection id; on
 * disconnect it clears that interface under the same lock and posts a message to the owner's
 * handler.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceOwner owner;
    public final int connectionId;

    public ServiceConnectionHandler(ServiceOwner owner, int connectionId) {
        this.owner = owner;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder stops here after passing 16 to the owner, so no interface is stored and
        // zzl is not called.
        if (binder == null) {
            ServiceOwner.zzk(owner, 16);
            return;
        }
        synchronized (ServiceOwner.zzd(owner)) {
            ServiceOwner owner = this.owner;
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // The local interface is used directly only if it implements GmsServiceInterface;
            // otherwise the binder is wrapped in a GmsServiceProxy.
            ServiceOwner.zzh(owner, (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceInterface)) ? new GmsServiceProxy(binder) : (GmsServiceInterface) queryLocalInterface);
        }
        owner.zzl(0, null, connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceOwner.zzd(owner)) {
            ServiceOwner.zzh(owner, null);
        }
        ServiceOwner owner = this.owner;
        int i = connectionId;
        Handler handler = owner.zzb;
        // Message 6 carries the connection id as its first argument and 1 as its second.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
