package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a typed object as a binder call writes it: a presence flag, then the object (CallbackStub). */
public final class Coroutines {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
