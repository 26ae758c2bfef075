/*
 * Reads and writes numbered fields in an Android Parcel; each field is stored as a size int, an id
 * int and its payload, and the size covers all three. Writing goes through beginField, which
 * reserves the header and patches the previous field's size; reading goes through seekField, which
 * hops from header to header inside the start-to-end window. Children share the parcel and the
 * three caches.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.ArrayMap;

public final class VersionedParcel extends BaseVersionedParcel {
    public int currentField;
    public final int end;
    public int lastFieldNumber;
    /**
     * Maps each written field id to the offset of its size slot; a repeated id overwrites the
     * earlier offset.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final String prefix;
    public int position;
    public final int start;

    public VersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public VersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.offsets = new SparseIntArray();
        this.currentField = -1;
        this.lastFieldNumber = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final VersionedParcel createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int childEnd = this.position;
        // When nothing has been read yet, the child's window extends to this parcel's end instead
        // of stopping at the read position.
        if (childEnd == this.start) {
            childEnd = this.end;
        }
        return new VersionedParcel(parcel, dataPosition, childEnd, ComposeTextUtil.concat(new StringBuilder(), this.prefix, "  "), this.firstCache, this.secondCache, this.thirdCache);
    }

    @Override
    public final boolean seekField(int i) {
        while (this.position < this.end) {
            int fieldNumber = this.lastFieldNumber;
            if (fieldNumber == i) {
                return true;
            }
            // Fields are written in ascending order, so a larger id means the field is absent
            if (String.valueOf(fieldNumber).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int readPosition = this.position;
            Parcel parcel = this.parcel;
            // Reading the header leaves the parcel just past the id, so on a match the caller
            // reads the payload next.
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            this.lastFieldNumber = parcel.readInt();
            // E.g. a field with a 4-byte payload records size 12, so position moves from 100 to
            // 112, the next header.
            this.position += size;
        }
        return this.lastFieldNumber == i;
    }

    @Override
    public final void beginField(int i) {
        int previousField = this.currentField;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (previousField >= 0) {
            // Patch the size slot of the previous field now that its length is known
            int fieldStart = sparseIntArray.get(previousField);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // The size slot stays 0 until the next beginField call fills it in.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
