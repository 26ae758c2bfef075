/*
 * Runs one of two actions chosen by actionId on p1 and returns Unit for every id; any id other
 * than 13 or 17 does nothing. Kind 13 needs a valid scope whose target has u clear. With no
 * callback from c(), each marked element of the target's pending set goes to I0, and then f runs
 * on the set. With a callback, s0 runs and q takes it. Kind 17 requests relayout where needed and
 * queues the coordinator's layout node with its owner.
 */
package app.core

import app.core.C6
import app.core.jB0
import app.core.xK0
import app.core.yg0
import androidx.compose.runtime.collection.MutableVector

/**
 * CallbackAction's kinds 13 and 17, kept here verbatim. Kind 13 is compose-ui's
 * LookaheadCapablePlaceable onCommitAffectingRuler (xK0 = PlaceableResult) with captureRulersIfNeeded inlined:
 * it reads the placeable's private rulerReaders, calls its private notifyRulerValueChange and
 * captureRulers-OSxE8f4, and writes its private rulersLambda. Kind 17 is compose-ui's NodeCoordinator
 * layer-parameters commit: it reads LayoutNodeLayoutDelegate's and AndroidComposeView's private state (the
 * placement-coordinates counters, the rect manager, the on-positioned queue). Only ServiceProvider2 creates a
 * CallbackAction, with kind 5.
 */
internal object CallbackActionLibraryKinds {
    fun invoke(actionId: Int, p1: Any?): Any? {
        when (actionId) {
            13 -> {
                val scope = p1 as xK0
                if (scope.t()) {
                    val target = scope.b
                    if (!target.u) {
                        val callback = scope.a.c()
                        val pending = target.x
                        if (callback == null) {
                            if (pending != null) {
                                // Scans the set's metadata words and handles each occupied slot
                                val elements = pending.c
                                val metadata = pending.a_3
                                // The final metadata word is never scanned. With fewer than two
                                // words no slot is read, though f still runs on the set.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var index = 0
                                    while (true) {
                                        var word = metadata[index]
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // count is 8 for each word before lastIndex and 7 at
                                            // lastIndex. With index 2 and lastIndex 2, (0).inv()
                                            // is -1, whose top bit shifted down gives 1. With
                                            // index 0, (-2).inv() is 1, giving 0.
                                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // Each pass tests the word's low byte, then shifts
                                                // the next byte down; a byte below 128 marks the
                                                // slot. Slot 5 of word 2 reads element 21, since (2
                                                // shl 3) + 5 is 21.
                                                if ((word and 0xffL) < 128L) {
                                                    target.I0(elements[(index shl 3) + slot] as jB0)
                                                }
                                                word = word shr 8
                                            }
                                            // Only the word at lastIndex yields a count other than
                                            // 8, so this ends the scan after that word; a word
                                            // there that fails the mask test is stopped at 652
                                            // instead.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (index == lastIndex) {
                                            break
                                        }
                                        index++
                                    }
                                }
                                pending.f()
                            }
                        } else {
                            // s0 runs while q still holds its earlier value, and only afterwards
                            // is the new callback stored.
                            target.s0(scope, 9223372034707292159L, 0L)
                            target.q = callback
                        }
                    }
                }
            }
            17 -> {
                val coordinator = p1 as kE0
                if (coordinator.t() && coordinator.t1(true)) {
                    val node = coordinator.y
                    val measureState = node.P
                    if (measureState.l > 0) {
                        // With l positive, U(false) is a non-forced requestRelayout made only when
                        // k or j is set, while v0 on p runs either way.
                        if (measureState.k || measureState.j) {
                            node.U(false)
                        }
                        measureState.p.v0()
                    }
                    node.D()
                    val owner = yg0.a(node) as C6
                    owner.rectManager.e(node)
                    // Inside this check the node joins the queue's vector with X set to true, and
                    // G(null) is then called on the owner.
                    if (node.Y > 0) {
                        val queue = owner.b0.e
                        if (node.Y > 0) {
                            (queue.b as MutableVector<vg0>).add(node)
                            node.X = true
                        }
                        owner.G(null)
                    }
                }
            }
        }
        return Unit
    }
}
