package app.core

import app.core.O00
import app.core.P00
import app.core.R00
import app.core.Sq1
import app.core.c8
import app.core.q00
import app.core.r00
import app.core.zs1
import android.graphics.Typeface

/**
 * ResourceAdapter's kind 0, kept here verbatim: it is compose-ui-text's paragraph typeface lambda and writes
 * AndroidParagraphIntrinsics' private resolvedTypefaces through the package-private TypefaceDirtyTrackerLinkedList,
 * so it stays out of the build; no ResourceAdapter the app creates has kind 0.
 */
internal fun ResourceAdapter.invokeLibraryKind(p1: Any?, p2: Any?, p3: Any?, p4: Any?, target: Any): Any? {
                val source = p1 as q00
                val variant = p2 as R00
                val si = (p3 as O00).a
                val wi = (p4 as P00).a
                val host = target as c8
                val res = (host.e as r00).b(source, variant, si, wi)
                val typeface: Typeface = when (res) {
                    is zs1 -> res.a as Typeface
                    else -> {
                        // The old head is handed to Sq1 before host.t is replaced, so earlier
                        // entries stay linked behind the new one.
                        val tracker = Sq1(res, host.t)
                        host.t = tracker
                        tracker.d as Typeface
                    }
                }
                return typeface
}
