package app.core;

import androidx.collection.ScatterMapKt;

/** androidx.collection's empty scatter-map group, under the name ContentCache reads it. */
public final class ScatterMapDefaults {
    public static final long[] emptyGroup = ScatterMapKt.EmptyGroup;

    private ScatterMapDefaults() {
    }
}
