/*
 * Produces an ads signal generator in one of three ways: no default (null), through a supplied
 * RemoteApi, or from a creator loaded out of a dynamically loaded module. Both generator paths
 * receive the context wrapped in a BinderHelper together with the stored creator.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbyw;
import com.google.android.gms.internal.ads.zzbyx;

public final class SignalGeneratorProvider extends SignalTask {
    public final Context context;
    public final zzbpa creator;

    public SignalGeneratorProvider(Context context, zzbpa creator) {
        this.context = context;
        this.creator = creator;
    }

    @Override
    public final Object createDefault() {
        return null;
    }

    @Override
    public final Object createFromApi(RemoteApi api) {
        return api.newSignalGenerator(new BinderHelper(this.context), this.creator, 244410000);
    }

    @Override
    public final Object createFromRemote() {
        BinderHelper wrapper = new BinderHelper(this.context);
        zzbyx generatorCreator;
        try {
            // Loader failures are wrapped in WrappedException, so the outer catch handles them
            // like remote errors and null pointers, by returning null.
            try {
                generatorCreator = zzbyw.zzb((IBinder) ModuleLoader.load(this.context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl"));
            } catch (Exception e) {
                throw new WrappedException(e);
            }
            return generatorCreator.zze(wrapper, this.creator, 244410000);
        } catch (WrappedException | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
