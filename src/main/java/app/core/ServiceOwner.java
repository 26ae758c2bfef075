package app.core;

import android.os.Bundle;
import android.os.Handler;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Play services client bound through ServiceConnectionHandler: it holds the service broker under its lock and
 * posts connection events to its handler (6: disconnected, with the cause; 7: connected, with status and extras).
 */
public class ServiceOwner {
    public final Handler zzb;
    public final AtomicInteger connectionCount = new AtomicInteger();
    private final Object serviceBrokerLock = new Object();
    public GmsServiceInterface serviceBroker;

    public ServiceOwner(Handler handler) {
        this.zzb = handler;
    }

    public static Object zzd(ServiceOwner owner) {
        return owner.serviceBrokerLock;
    }

    public static void zzh(ServiceOwner owner, GmsServiceInterface broker) {
        owner.serviceBroker = broker;
    }

    /** Reports the connection lost with the given cause. */
    public static void zzk(ServiceOwner owner, int cause) {
        Handler handler = owner.zzb;
        handler.sendMessage(handler.obtainMessage(6, owner.connectionCount.get(), cause));
    }

    /** Reports the connection made, with its status code and extras. */
    public final void zzl(int statusCode, Bundle extras, int connectionId) {
        Bundle data = extras == null ? new Bundle() : extras;
        zzb.sendMessage(zzb.obtainMessage(7, connectionId, statusCode, data));
    }
}
