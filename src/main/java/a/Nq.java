package a;


public final class Nq implements AL {
    public W30 b;
    public yp a_3 = SR.a_3;

    @Override
    public final float W() {
        // Both metrics are read from a_3.a() on each call, so they follow any replacement of a_3.
        return a_3.a().W();
    }

    @Override
    public final float a() {
        return a_3.a().a();
    }

    // Wraps the block in a new result and keeps it as the current one.
    public final W30 b(kotlin.jvm.functions.Function1 b) {
        W30 w = new W30(22, false);
        w.b = b;
        this.b = w;
        return w;
    }
}
