package app.core

import app.core.DS0
import app.core.ED
import app.core.HB0
import app.core.IB0
import app.core.IF0
import app.core.R00
import app.core.RP
import app.core.SP
import app.core.Sq1
import app.core.VJ
import app.core.Zc1
import app.core.aH0
import app.core.b8
import app.core.c8
import app.core.dx1
import app.core.hK1
import app.core.hg0
import app.core.qE
import app.core.r00
import app.core.t00
import app.core.uI0
import app.core.uP
import app.core.wI0
import app.core.wd1
import app.core.ww
import app.core.zs1
import android.graphics.Typeface
import android.text.Spannable

/**
 * DragAndSnapLambda's kinds 0, 1 and the fallback, kept here verbatim: the libraries' own lambdas, which read and
 * write members private to their libraries: Foundation's DragGestureNode drag handler (kind 0: its private channel,
 * isListeningForEvents, nodeOffset, canDrag), kotlinx.coroutines' MutexImpl unlock-on-cancel (kind 1: its private
 * owner$FU updater) and ui-text's AndroidParagraphIntrinsics typeface span (fallback: its private resolvedTypefaces).
 * They stay out of the build; the app creates no DragAndSnapLambda with one of these kinds.
 */
internal object DragAndSnapLambdaLibraryKinds {
    fun invoke(kind: Int, receiver: Any?, extra: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val ds = p1 as DS0
                val ds1 = p2 as DS0
                val v = p3 as IF0
                val b = receiver as SP

                b.H = 0L
                if (b.B.invoke(ds) as Boolean) {
                    // G makes channel E (capacity Int.MAX_VALUE) and the RP launch happen once,
                    // not on every call.
                    if (!b.G) {
                        if (b.E == null) {
                            b.E = ww.a(Int.MAX_VALUE, 6, null)
                        }
                        b.G = true
                        hK1.N(b.C0(), null, null, RP(b, null), 3)
                    }
                    qE.t(extra as dx1, ds, 0L)
                    val f = IF0.f(ds1.c, v.a_3)
                    val p = b.E
                    if (p != null) {
                        // trySend never suspends, so a delta is dropped rather than blocking the
                        // drag.
                        p.trySend_JP2dKIU(uP(f))
                    }
                }
                return Unit
            }
            1 -> {
                val e = p1 as Throwable
                val vt = p2 as Unit
                val ed = p3 as ED
                val r = IB0.r
                (extra as HB0).javaClass
                val b = receiver as IB0
                // kind 1 ignores the throwable and clears field r on b before calling b.b(null).
                r.set(b, null)
                b.b(null)
                return Unit
            }
            else -> {
                // Any other kind applies a typeface span over the range [p2, p3).
                val wd = p1 as wd1
                val intValue = p2 as Int
                val intValue1 = p3 as Int
                val f = wd.f
                val c = wd.c
                val r = c ?: R00.e
                val d = wd.d
                val i = d?.a ?: 0
                val e = wd.e
                // A missing d defaults to 0 and a missing e to 65535.
                val i1 = e?.a ?: 65535
                val b = (extra as b8).b as c8
                val fontResult = (b.e as r00).b(f, r, i, i1)
                val typeface : Typeface
                // A non-zs1 result is wrapped in Sq1, chained to the previous b.t and stored as
                // the new b.t.
                if (fontResult !is zs1) {
                    val cached = Sq1(
                        fontResult, b.t
                    )
                    b.t = cached
                     typeface = cached.d as Typeface
                } else {
                     typeface = (fontResult as zs1).a as Typeface
                }
                 // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not
                 // covered.
                 val t  = t00(typeface, 1)

                (receiver as Spannable).setSpan(t, intValue, intValue1, 33)
                return Unit
            }
        }
    }
}
