package app.core;

import androidx.collection.ArrayMap;

/**
 * Base of VersionedParcel: the three caches a parcel hands on to the child parcels it creates, and the field
 * steps each parcel kind writes for itself.
 */
public abstract class BaseVersionedParcel {
    public final ArrayMap firstCache;
    public final ArrayMap secondCache;
    public final ArrayMap thirdCache;

    public BaseVersionedParcel(ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        this.firstCache = firstCache;
        this.secondCache = secondCache;
        this.thirdCache = thirdCache;
    }

    public abstract BaseVersionedParcel createChild();

    public abstract boolean seekField(int fieldId);

    public abstract void beginField(int fieldId);
}
