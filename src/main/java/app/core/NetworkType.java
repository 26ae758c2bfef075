/*
 * Lists network-use policies as enum constants, with UNRECOGNIZED for unknown values; the static
 * block pairs integer codes 0 to 4 and -1 with constants in a SparseArray.
 */
package app.core;

import android.util.SparseArray;

public enum NetworkType {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        SparseArray<NetworkType> sparseArray = new SparseArray<>();
        sparseArray.put(0, DEFAULT);
        sparseArray.put(1, UNMETERED_ONLY);
        sparseArray.put(2, UNMETERED_OR_DAILY);
        sparseArray.put(3, FAST_IF_RADIO_AWAKE);
        sparseArray.put(4, NEVER);
        // -1 is the one code outside 0 to 4, paired with UNRECOGNIZED.
        sparseArray.put(-1, UNRECOGNIZED);
    }

    NetworkType() {
    }

}
