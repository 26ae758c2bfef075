package app.core

/**
 * A byte count shared with DownloadToFileJob, which adds every byte it writes; it starts at 0.
 */
class ProgressCounter {
    @JvmField
    var value: Long = 0L
}
