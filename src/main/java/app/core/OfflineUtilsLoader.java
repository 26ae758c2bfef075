/*
 * A SignalTask that offers three results: null as the default, a remote one made by the given
 * factory's createSearchAdManager, and a local one made by loading the offline-utils creator class
 * from a module. Both real paths wrap the context in a BinderHelper and pass it with the loader
 * and the same constant 244410000. The local path returns null if loading the module fails or the
 * call throws RemoteException or NullPointerException.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzbta;

public final class OfflineUtilsLoader extends SignalTask {

    public final Context context;
    public final zzbpa loader;

    public OfflineUtilsLoader(Context context, zzbpa loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final Object defaultResult() {
        return null;
    }

    @Override
    public final Object remoteResult(AdManagerFactory factory) {
        return factory.createSearchAdManager(new BinderHelper(this.context), this.loader, 244410000);
    }

    @Override
    public final Object localResult() {
        Context context = this.context;
        BinderHelper wrapper = new BinderHelper(context);
        zzbta utils;
        try {
            // The class is loaded by name, its instance is cast to IBinder, and zzbsz.zzb turns it
            // into the zzbta used below.
            utils = zzbsz.zzb((IBinder) ModuleLoader.forContext(context)
                    .instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl"));
        } catch (Exception e) {
            // any failure while loading the module yields no result
            return null;
        }
        try {
            // Reached only after the module loaded; a call failure still yields null rather than
            // an exception.
            return utils.zze(wrapper, this.loader, 244410000);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }
}
