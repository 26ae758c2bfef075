package a;

import kotlin.jvm.functions.Function1;

/**
 * Holds the block made by Nq.b; kind tells which use built it.
 */
public final class W30 {
    public final int kind;
    public final boolean flag;
    public Function1 b;

    public W30(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
