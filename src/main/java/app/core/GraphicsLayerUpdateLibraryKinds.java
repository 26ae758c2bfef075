package app.core;

import app.core.V01;
import app.core.rb1;
import app.core.vt1;

/**
 * GraphicsLayerUpdate's default kind, kept here verbatim: a layer block copying a node's values onto
 * compose-ui's ReusableGraphicsLayerScope (V01). It writes the scope's private fields mutatedFields (a_3),
 * rotationZ (s, bit 0x400), cameraDistance (t, bit 0x800) and blendMode (A, bit 0x80000) directly, R8's inlining of
 * the public setRotationZ, setCameraDistance and setBlendMode-s9anfk8. The node (rb1) fits compose-ui's
 * SimpleGraphicsLayerModifier, whose layerBlock is the only block in the served libraries that writes rotationZ and
 * cameraDistance: a package-private class (Kotlin private in GraphicsLayerModifier.kt), so app.core can name neither
 * it nor its getters; V01's shrunk setters f, h, b, m, i, l, j, d, c, k are named in no other file. Nothing creates a
 * GraphicsLayerUpdate of this kind.
 */
final class GraphicsLayerUpdateLibraryKinds {
    final int kind;
    final Object target;

    GraphicsLayerUpdateLibraryKinds(GraphicsLayerUpdate owner) {
        this.kind = owner.kind;
        this.target = owner.target;
    }

    Object invoke(Object obj) {
        switch (this.kind) {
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
