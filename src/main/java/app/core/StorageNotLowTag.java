package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTag {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        String tagWithPrefix = SpacingDefaults.createWorkTag("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
