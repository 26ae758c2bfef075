/*
 * Walks a packed table of control bytes and yields every occupied slot of the set behind source.
 * Each long in masks holds eight control bytes, one per slot. A byte below 128 marks a slot whose
 * element in slots is yielded.
 */
package app.core

import app.core.L31
import app.core.ScatterSetView

data class ByteScanJob(
    val source: ScatterSetView,
) {
    suspend fun SequenceScope<Any?>.run() {
        val set = source.b as L31
        val slots = set.c
        val masks = set.a_3
        // The last word scanned is masks.size - 2, so fewer than two words means nothing is
        // yielded.
        val last = masks.size - 2
        if (last < 0) return
        for (index in 0..last) {
            var slot = masks[index]
            // Skip words where every byte has its high bit set and its low bit clear.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Only the final scanned word is cut short, to its low seven bytes.
                val max = if (index == last) 7 else 8
                var bit = 0
                while (bit < max) {
                    if ((slot and 255L) < 128L) {
                        // The slot index is the word index times eight plus the byte position; for
                        // example, word 2 at byte 3 gives slot 19.
                        yield(slots[(index shl 3) + bit])
                    }
                    slot = slot shr 8
                    bit++
                }
                if (max != 8) return
            }
            if (index == last) return
        }
    }
}
