/*
 * Static setup sets INIT_MARKER to zero and builds a prefixed work Logger tag, checking that it is
 * non-null.
 */
package app.core;

import androidx.work.Logger;

public abstract class ConstraintTrackerTag {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        String tagWithPrefix = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        NullChecks.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
