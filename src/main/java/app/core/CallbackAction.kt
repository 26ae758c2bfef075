/*
 * Runs many one-argument callbacks from one Function1 class, choosing what to do by actionId
 * inside invoke, and the companion keeps one shared instance for each id from 0 to 29, all with
 * arity 1. Each branch casts p1 to the type its id expects, so the wrong argument type throws
 * ClassCastException. Branches without their own return give Unit. Ids 13 and 17 throw, and 29 or
 * any id not listed reaches the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import app.core.EF0
import app.core.JT0
import app.core.JY
import app.core.Ov
import app.core.S61
import app.core.TH0
import app.core.V01
import app.core.WD
import app.core.et
import app.core.aT
import app.core.ag0
import app.core.gQ
import app.core.iT0
import app.core.h00
import app.core.kE0
import app.core.lc0
import app.core.le
import app.core.oq1
import app.core.vg0
import app.core.xb1
import android.app.Application
import android.os.Build
import androidx.compose.runtime.collection.MutableVector
import java.io.File

/**
 * arity is passed to ag0, and actionId alone decides which branch invoke takes.
 */
class CallbackAction(arity: Int, val actionId: Int) : ag0(arity), Function1<Any?, Any?>, HolderSource {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> { return et.P(0.0f, null, 7) }
            // The number is converted and then dropped, so ids 1 and 2 always return 0.
            1, 2 -> { (p1 as Number).toInt(); return 0 }
            3 -> { p1 as oq1; return aT.c }
            // canonicalFile resolves "." and ".." parts and can throw IOException, so
            // "/a/./b/../c" is passed to xb1 as "/a/c".
            4 -> { return xb1((p1 as File).canonicalFile.absolutePath) }
            5, 6 -> {
                p1 as WD
                // Looks up the current process name the way the API level allows; the result is not used
                val sdk = Build.VERSION.SDK_INT
                if (sdk > 33) {
                    android.os.Process.myProcessName()
                } else if (sdk < 28 || Application.getProcessName() == null) {
                    lc0.M()
                }
                return JY.l()
            }
            // These ids do nothing and return Unit.
            7, 8, 15, 19 -> { }
            9 -> { return (p1 as h00).S0(7) }
            // This branch only checks the type and then returns Unit.
            10 -> { p1 as gQ }
            11 -> { gQ.u(p1 as gQ, Ov.h, 0L, 0L, 126) }
            12 -> { p1 as S61 }
            14 -> {
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                // A ByteArray value goes through le.b1 with ", " as separator. Any other value
                // uses toString, so a null value prints "null". Example: key a_3 "x" with value 5
                // gives "  x = 5".
                val s = if (value is ByteArray) le.b1(value, ", ", null, 56) else value.toString()
                return "  ${(entry.key as JT0).a_3} = $s"
            }
            // The safe call skips invalidate when S is null, and Unit is still returned.
            16 -> { (p1 as kE0).S?.invalidate(); return Unit }
            18 -> {
                val scope = p1 as EF0
                // j0 runs only when scope.t() is true.
                if (scope.t()) scope.a.j0()
            }
            20 -> { return !(p1 as TH0).t() }
            // In this branch and the four below, nothing happens unless node.G() is true.
            21, 22 -> { val node = p1 as vg0; if (node.G()) node.U(false); return Unit }
            23, 24 -> { val node = p1 as vg0; if (node.G()) node.S(false); return Unit }
            25 -> { val node = p1 as vg0; if (node.G()) vg0.T(node, false, 7); return Unit }
            26 -> { val node = p1 as vg0; if (node.G()) vg0.V(node, false, 7); return Unit }
            27 -> { val node = p1 as vg0; if (node.G()) node.E(); return Unit }
            28 -> { p1 as V01 }
            // Kinds 13 and 17 wait in CallbackActionLibraryKinds.
            13, 17 -> throw IllegalArgumentException("CallbackAction kind $actionId")
            else -> {
                val view = p1 as iT0
                // n is called only while the view is attached.
                if (view.isAttachedToWindow()) view.n()
            }
        }
        return Unit
    }

    companion object {
        val ACTION_0 = CallbackAction(1, 0); val ACTION_1 = CallbackAction(1, 1);
        val ACTION_2 = CallbackAction(1, 2); val ACTION_3 = CallbackAction(1, 3);
        val ACTION_4 = CallbackAction(1, 4); @JvmField val ACTION_5 = CallbackAction(1, 5);
        val ACTION_6 = CallbackAction(1, 6); val ACTION_7 = CallbackAction(1, 7);
        val ACTION_8 = CallbackAction(1, 8); val ACTION_9 = CallbackAction(1, 9);
        val ACTION_10 = CallbackAction(1, 10); val ACTION_11 = CallbackAction(1, 11);
        val ACTION_12 = CallbackAction(1, 12); val ACTION_13 = CallbackAction(1, 13);
        val ACTION_14 = CallbackAction(1, 14); val ACTION_15 = CallbackAction(1, 15);
        val ACTION_16 = CallbackAction(1, 16); val ACTION_17 = CallbackAction(1, 17);
        val ACTION_18 = CallbackAction(1, 18); val ACTION_19 = CallbackAction(1, 19);
        val ACTION_20 = CallbackAction(1, 20); val ACTION_21 = CallbackAction(1, 21);
        val ACTION_22 = CallbackAction(1, 22); val ACTION_23 = CallbackAction(1, 23);
        val ACTION_24 = CallbackAction(1, 24); val ACTION_25 = CallbackAction(1, 25);
        val ACTION_26 = CallbackAction(1, 26); val ACTION_27 = CallbackAction(1, 27);
        val ACTION_28 = CallbackAction(1, 28); val ACTION_29 = CallbackAction(1, 29)
    }
}
