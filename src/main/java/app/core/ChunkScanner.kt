@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

/**
 * Yields an entry for every occupied slot of the map held by [caller],
 * reading the slot metadata eight bytes per 64-bit word.
 */
private suspend fun SequenceScope<ReadOnlyEntry>.scanChunks(caller: SetIndex) {
    val words = caller.map.words
    val limit = words.size - 2
    if (limit < 0) return
    for (wordIdx in 0..limit) {
        var currentWord = words[wordIdx]
        // Skip words whose slots are all empty or deleted
        if (((currentWord.inv() shl 7) and currentWord and -9187201950435737472L) != -9187201950435737472L) {
            // The last word scanned has only seven bytes read, and the scan stops after it.
            val maxPositions = if (wordIdx >= limit) 7 else 8
            var bitPos = 0
            while (bitPos < maxPositions) {
                // A metadata byte below 0x80 marks an occupied slot
                if ((currentWord and 255L) < 128L) {
                    // Each word holds eight slots, so byte 3 of word 2 is slot 2 * 8 + 3 = 19.
                    val idx = (wordIdx shl 3) + bitPos
                    yield(ReadOnlyEntry(caller.map.keys[idx], caller.map.values[idx]))
                }
                currentWord = currentWord shr 8
                bitPos++
            }
            if (maxPositions != 8) return
        }
    }
}
