package app.core;

import kotlin.NoWhenBranchMatchedException;

/* Summary: Short name the callers use for kotlin.NoWhenBranchMatchedException, thrown when no when
 * branch matches; the int is the merged-class kind and carries no meaning here. */
public final class Nw extends NoWhenBranchMatchedException {
    public Nw(int kind) {
        super();
    }
}
