package app.core;

/**
 * Holds no state. Loading the class builds the prefixed tag and checks that it is non-null.
 */
public abstract class ConstraintTrackerTag {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        String tagWithPrefix = SharedHelper2.createWorkTag("BrdcstRcvrCnstrntTrckr");
        NullChecks.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
