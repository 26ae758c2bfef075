/*
 * Builds the location services Api descriptor once at class load from a new client builder and
 * key, also constructing three internal objects it does not keep.
 */
package app.core;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public abstract class LocationServicesApi {

    public static final Api API;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        ClientKey clientKey = new ClientKey(8);
        API = new Api("LocationServices.API", clientKey, clientBuilder);
        new zzz();
        new zzaf();
        new zzbi();
    }
}
