/*
 * Kind 2 returns one of the floats p2 or p3. A p1 at or past the receiver's threshold picks by its
 * sign; otherwise the ratio hK1.s(receiver) / m().b and a flag from hK1.J decide. Every other kind
 * throws.
 */
package app.core

import app.core.VJ
import app.core.Zc1
import app.core.aH0
import app.core.hK1
import app.core.hg0
import app.core.uI0
import app.core.wI0

class DragAndSnapLambda(val kind: Int, val receiver: Any?, val extra: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            2 -> {
                var floatValue1 = p2 as Float
                val floatValue = p1 as Float
                val floatValue2 = p3 as Float
                val b: uI0 = receiver as VJ
                var z = hK1.J(b, floatValue)
                val e = b.m().e
                val h = aH0.Vertical
                var i = 0
                // z is inverted only when m().e is not Vertical and extra is not Ltr; both
                // conditions must hold.
                if (e != h) {
                    val hg = hg0.Ltr
                    if (extra as hg0 != hg) {
                        if (!z) {
                            z = true
                        } else {
                            z = false
                        }
                    }
                }
                val b1 = b.m().b
                // A zero divisor yields 0 rather than infinity, and f1 keeps the fractional part
                // truncated toward zero, so f = -1.3 gives f1 = -0.3.
                val f: Float = if (b1 == 0) 0.0f else hK1.s(b) / b1
                val f1 = f - f.toInt()
                val q = b.q
                // i stays 0 while |p1| is below the threshold; otherwise a positive p1 sets 1,
                // returning p3, and any other sets 2, returning p2 unchanged.
                if (!(Math.abs(floatValue) < q.d0(Zc1.a_3))) {
                    i = if (floatValue > 0.0f) 1 else 2
                }
                if (i == 0) {


                    // Below the threshold, a fractional part over 0.5 follows z, and a ratio of at
                    // least min(threshold, o()/2) / o() takes !z. Otherwise the smaller-magnitude
                    // value wins, with ties going to p3, so p2 = -40, p3 = 100 returns -40.
                    val snap = if (Math.abs(f1) > 0.5f) {
                        z
                    } else {
                        if (Math.abs(f) >= Math.abs(Math.min(b.q.d0(wI0.a_3), b.o() / 2f) / b.o())) {
                            !z

                        } else {
                            !(Math.abs(floatValue1) < Math.abs(floatValue2))
                        }
                    }

                    if (snap) {
                        floatValue1 = floatValue2
                    }
                } else if (i != 1) {
                    if (i != 2) {
                        floatValue1 = 0.0f
                    }
                } else {
                    floatValue1 = floatValue2
                }

                return floatValue1
            }
            // Kinds 0, 1 and the others are the libraries' own lambdas (DragAndSnapLambdaLibraryKinds); the app
            // creates none.
            else -> throw IllegalArgumentException("DragAndSnapLambda kind $kind")
        }
    }
}
