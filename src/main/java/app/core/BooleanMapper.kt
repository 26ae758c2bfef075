/*
 * Packs the session key, its hash (0 for a null key) and a count, which is the fallback when flag
 * is false.
 */
package app.core

internal class BooleanMapper(
    private val session: DownloadSession,
    private val fallback: Int,
) {
    suspend operator fun invoke(flag: Boolean): HashedEntry {
        val key = session.fetchKey()
        val count = if (!flag) fallback else session.counter().currentCount()
        return HashedEntry(key, key?.hashCode() ?: 0, count)
    }
}
