/*
 * Sets INITIAL_VALUE to zero and, on first class use, builds a WorkManager logger tag for
 * StorageNotLowTracker and checks it is non-null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public abstract class StorageNotLowTag {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        String tagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
