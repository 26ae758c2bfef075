package app.core;

import kotlin.NoWhenBranchMatchedException;

/* Summary: Name the callers use for kotlin.NoWhenBranchMatchedException, thrown when no when
 * branch matches; the int is the merged-class kind and carries no meaning here. */
public final class StateException extends NoWhenBranchMatchedException {
    public StateException(int kind) {
        super();
    }
}
