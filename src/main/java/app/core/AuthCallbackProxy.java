/*
 * Binder proxy that hands its IBinder and interface descriptor straight to zza's constructor.
 */
package app.core;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class AuthCallbackProxy extends zza implements EmptyRemoteService
{
    public AuthCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

}
