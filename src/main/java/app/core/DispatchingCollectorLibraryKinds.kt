/*
 * Routes one emitted value to handling picked by an integer kind, with each branch casting target,
 * source and value to its own types. Kind 3 rewrites the value through a map held on the source
 * and always emits the result to the target collector. Kinds 5 and 6 emit nothing; they act on the
 * target object, first creating and caching a helper on it when none exists. Any other kind
 * matches no branch and does nothing.
 */
package app.core

import app.core.A9
import app.core.As0
import app.core.Eo
import app.core.H
import app.core.IF0
import app.core.N61
import app.core.Ov
import app.core.P60
import app.core.PZ
import app.core.Q60
import app.core.QZ
import app.core.UB
import app.core.YA0
import app.core.ZG
import app.core.ag1
import app.core.cB0
import app.core.dE1
import app.core.eU0
import app.core.fU0
import app.core.fY0
import app.core.g91
import app.core.gU0
import app.core.hK1
import app.core.hU0
import app.core.kc0
import app.core.mb0
import app.core.o11
import app.core.ok0
import app.core.qE
import app.core.t11
import app.core.wG0
import app.core.wn1
import app.core.y8
import app.core.z8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DispatchingCollector's kinds 3, 5 and 6, kept here verbatim: the libraries' own interaction collectors over
 * private fields (3: material3's internal.MappedInteractionSource map step over its private delta, mappedPresses and
 * mapPress; 5: material-ripple's AndroidRippleIndicationInstance.rippleContainer/getRippleHostView; 6: material-ripple's
 * RippleNode$onAttach$1$1 over RippleNode's private hasValidSize, pendingInteractions, handlePressInteraction and
 * updateStateLayer). Kind 9 (the switch thumb's press counter) builds in DispatchingCollector, on the project's
 * AnimatedIndicatorNode, and kind 5 (Ripple's collector) also builds there, through AndroidRippleIndicationInstance's
 * public addRipple/removeRipple. They stay out of the build.
 */
internal object DispatchingCollectorLibraryKinds {
    /**
     * The arguments must have the types the chosen branch casts to, or a ClassCastException is
     * thrown.
     */
    suspend fun emit(kind: Int, target: Any, source: Any, value: Any?) {
        when (kind) {
            3 -> {
                val mb = value as mb0
                var u1: mb0 = mb
                val c = source as As0
                if (mb is fU0) {
                    val f = IF0.f(mb.a, c.a)
                    val created = fU0(f)
                    // The map is keyed by the incoming value, which is what the eU0 and gU0
                    // branches later look up through their a field.
                    c.b[mb] = created
                    u1 = created
                } else if (mb is eU0) {
                    // Removing the entry both fetches the created fU0 and drops it, so a second
                    // eU0 for the same value finds nothing and the incoming value is emitted
                    // unchanged.
                    val removed = c.b.remove(mb.a) as fU0?
                    if (removed != null) {
                        u1 = eU0(removed)
                    }
                } else if (mb is gU0) {
                    val removed = c.b.remove(mb.a) as fU0?
                    if (removed != null) {
                        u1 = gU0(removed)
                    }
                }
                (target as FlowCollector<Any?>).emit(u1)
            }

            5 -> {
                val mb = value as mb0
                val b = target as y8
                if (mb is fU0) {
                    var r = b.r
                    // Built once from b.q and cached in b.r, so later fU0 values reuse it.
                    if (r == null) {
                        r = qE.n(b.q)
                        b.r = r
                    }
                    val t = r.a(b)
                    val value = (b.e.value as Ov).a
                    val value2 = (b.f.value as o11).d
                    t.b(
                        mb,
                        b.c,
                        b.u,
                        b.v,
                        value,
                        value2,
                        b.w
                    )
                    // Keeping t in b.s lets a later gU0 or eU0 call d() on it; with nothing
                    // stored, that branch does nothing.
                    b.s.value = t
                } else if (mb is gU0 || mb is eU0) {
                    val value = b.s.value as t11?
                    if (value != null) {
                        value.d()
                    }
                } else {
                    // Values of any other type are passed on, with the source used as the
                    // coroutine scope.
                    b.b.e(mb, source as CoroutineScope)
                }
            }

            6 -> {
                val mb = value as mb0
                val b = target as z8
                if (mb is hU0) {
                    // With b.G set, the hU0 goes to O0 at once; otherwise it goes to b.H.g.
                    if (b.G) {
                        b.O0(mb)
                    } else {
                        b.H.g(mb)
                    }
                } else {
                    var h = b.D
                    // Built only for the first value that is not an hU0, then cached in b.D;
                    // ZG.u(b) runs only at that point.
                    if (h == null) {
                        val l = b.C
                        val z1 = b.z
                        h = H(z1, l)
                        ZG.u(b)
                        b.D = h
                    }
                    h.e(mb, source as CoroutineScope)
                }
            }

        }
    }
}
