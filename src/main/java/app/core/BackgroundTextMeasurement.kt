package app.core

import androidx.compose.ui.text.AnnotatedString
import android.os.Trace
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Runs a text measurement on a background thread inside its own mutable snapshot
 * and applies that snapshot afterwards.
 */
internal class BackgroundTextMeasurement(
    private val root: TextStyle,
    private val constraints: LayoutDirection,
    private val measurables: List<AnnotatedString.Range<Placeholder>>?,
    private val policy: AnnotatedString,
    private val layout: Density,
    private val resultSink: FontFamily.Resolver,
) : Runnable {

    override fun run() {
        Trace.beginSection("BackgroundTextMeasurement")
        try {
            val snapshot = Snapshot.takeMutableSnapshot()
            try {
                // enter restores the previously current snapshot even if measurement throws.
                snapshot.enter {
                    val metadata = lc0.X(root, constraints)
                    val items = measurables.orEmpty()
                    val measurement = MultiParagraphIntrinsics(policy, metadata, items, layout, resultSink)
                    measurement.maxIntrinsicWidth
                }
            } catch (e: Throwable) {
                // Disposing without apply discards every state write made during the failed
                // measurement.
                snapshot.dispose()
                throw e
            }
            // The snapshot is disposed whether or not it has been applied successfully
            try {
                val snapshotApplyResult = snapshot.apply()
                // check() throws when apply fails; the snapshot is still disposed.
                snapshotApplyResult.check()
            } finally {
                snapshot.dispose()
            }
        } finally {
            Trace.endSection()
        }
    }
}
