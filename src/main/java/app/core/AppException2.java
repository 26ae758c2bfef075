package app.core;

import kotlin.NoWhenBranchMatchedException;

/* Summary: Name the callers use for kotlin.NoWhenBranchMatchedException, thrown when no when
 * branch matches; the int is the merged-class kind and carries no meaning here. */
public final class AppException2 extends NoWhenBranchMatchedException {
    public AppException2(int kind) {
        super();
    }
}
