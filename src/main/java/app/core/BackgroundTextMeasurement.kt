package app.core

import androidx.compose.ui.text.AnnotatedString
import android.os.Trace
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Runs a text measurement on a background thread inside its own mutable snapshot
 * and applies that snapshot afterwards.
 */
internal class BackgroundTextMeasurement(
    private val root: TextStyle,
    private val constraints: Constraints,
    private val measurables: List<PlaceableResult>?,
    private val policy: AnnotatedString,
    private val layout: Density,
    private val resultSink: FontResolver,
) : Runnable {

    override fun run() {
        Trace.beginSection("BackgroundTextMeasurement")
        try {
            val snapshot = Snapshot.takeMutableSnapshot()
            try {
                // makeCurrent returns the previously current snapshot, restored in finally even if
                // measurement throws.
                val snapshot1 = snapshot.makeCurrent()
                try {
                    val metadata = ComposeHelpers.resolveStyle(root, constraints)
                    val items = measurables.orEmpty()
                    val measurement = ApiClient2(policy, metadata, items, layout, resultSink)
                    measurement.measure()
                } finally {
                    snapshot.restoreCurrent(snapshot1)
                }
            } catch (e: Throwable) {
                // Disposing without apply discards every state write made during the failed
                // measurement.
                snapshot.dispose()
                throw e
            }
            // The snapshot is only disposed once it has been applied successfully
            val snapshotApplyResult = snapshot.apply()
            // check() throws when apply fails, leaving the snapshot undisposed.
            snapshotApplyResult.check()
            snapshot.dispose()
        } finally {
            Trace.endSection()
        }
    }
}
