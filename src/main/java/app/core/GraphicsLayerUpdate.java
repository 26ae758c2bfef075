package app.core;

import app.core.V01;
import app.core.Vh1;
import kotlin.jvm.internal.Lambda;
import app.core.rb1;
import app.core.tr;
import app.core.vt1;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerUpdate extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public GraphicsLayerUpdate(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cancels the pending job, if any, and clears it.
                Throwable cause = (Throwable) obj;
                Vh1 owner = (Vh1) this.target;
                tr job = owner.c;
                if (job != null) {
                    job.cancel(cause);
                }
                // Cleared even when no job was set, so the owner never keeps a finished reference.
                owner.c = null;
                break;
            default:
                // Copies the layer's properties onto the scope on every run; one value is always
                // set to 0 rather than taken from the layer.
                V01 scope = (V01) obj;
                rb1 layer = (rb1) this.target;
                scope.f(layer.y);
                scope.h(layer.z);
                scope.b(layer.A);
                scope.m(0.0f);
                scope.i(layer.B);
                // Only changed values are written and flagged as dirty.
                if (scope.s != layer.C) {
                    // Each field has its own dirty bit, so only the properties that changed are
                    // flagged.
                    scope.a_3 |= 0x400;
                    scope.s = layer.C;
                }
                if (scope.t != layer.D) {
                    scope.a_3 |= 0x800;
                    scope.t = layer.D;
                }
                scope.l(layer.E);
                scope.j(layer.F);
                scope.d(layer.G);
                scope.c(layer.H);
                scope.k(layer.I);
                if (scope.A != layer.J) {
                    scope.a_3 |= 0x80000;
                    scope.A = layer.J;
                }
                break;
        }
        return vt1.a;
    }
}
