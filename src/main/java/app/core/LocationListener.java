package app.core;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder interface for location callbacks: results and availability changes.
 */
public interface LocationListener extends IInterface {

    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
