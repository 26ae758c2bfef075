/*
 * Binder callback that receives a parcelled list on transaction code 2 and hands it to a waiting
 * thread through the shared AtomicReference.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzov;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends zzbn implements ResultListListener
{
    public final AtomicReference reference;

    public TriggerUrisCallbackStub(final AtomicReference reference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.reference = reference;
    }

    @Override
    public final void deliverList(final List list) {
        // The list is set and notifyAll is called while holding the reference's own monitor, so a
        // thread waiting on that same object wakes up and reads the new value.
        synchronized (this.reference) {
            this.reference.set(list);
            this.reference.notifyAll();
        }
    }

    @Override
    public final boolean zza(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n != 2) {
            return false;
        }
        final ArrayList arrayList = parcel.createTypedArrayList(zzov.CREATOR);
        zzbo.zzc(parcel);
        this.deliverList(arrayList);
        return true;
    }
}
