package app.core

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.d
import com.dramerix.iptvverse.data.local.TmdbCacheEntity
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.TcpSocketBuilder
import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.network.tls.a
import io.ktor.network.tls.b
import kotlin.math.roundToLong

/**
 * MultiLambda2's other kinds, kept here verbatim: compose-runtime's SnapshotIdSet lambda (1: the internal
 * SnapshotIdSet), ktor-network-tls' and TcpSocketBuilder's private lambdas (8, 9, 11-14), animation-core's seekable-transition duration observer (the fallback: DurationNode
 * is SeekableTransitionState, whose currentAnimation, recalculateTotalDurationNanos, endAllAnimations() and
 * seekToFraction() are private). Kinds 1 (an empty lambda), 8, 9, 11-14 (empty config lambdas) and the fallback (through the Kotlin-internal onTotalDurationChanged) also build in
 * MultiLambda2; kinds 15-20 (the key step's delete commands), 22 (the TextFieldValue saver's restore, over SaverRegistry's
 * AnnotatedString and TextRange savers) and 23 (the link-style split) build there verbatim.
 */
internal class MultiLambda2LibraryKinds(private val `$id`: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (`$id`) {
      1 -> d(p1 as SnapshotIdSet)
      8 -> a(p1 as TLSConfigBuilder)
      9 -> b(p1 as TLSConfigBuilder)
      11 -> TcpSocketBuilder.c(p1 as SocketOptions.TCPClientSocketOptions)
      12 -> TcpSocketBuilder.b(p1 as SocketOptions.AcceptorOptions)
      13 -> TcpSocketBuilder.d(p1 as SocketOptions.TCPClientSocketOptions)
      14 -> TcpSocketBuilder.a(p1 as SocketOptions.AcceptorOptions)
    else -> {
        val node = p1 as DurationNode
        val before = node.duration
        // Reads inside durationBlock are observed, so later changes call onDurationChanged.
        DurationObserver.snapshotObserver.observeReads(node, DurationObserver.onDurationChanged, node.durationBlock)
        val after = node.duration
        // React only when observing the block changed the duration.
        if (before != after) {
            val run = node.activeRun
            if (run != null) {
                // If the run has already passed the new duration, it restarts. Otherwise it keeps
                // its position.
                if (run.elapsed > after) {
                    node.restart()
                } else {
                    run.totalDuration = after
                    if (run.pending == null) {
                        // The remaining time keeps the current progress under the new duration.
                        // For example, progress 0.25 and duration 2000 give remaining 1500.
                        run.remaining = ((1.0 - run.progress.valueAt(0)) * node.duration).roundToLong()
                    }
                }
            } else if (after != 0L) {
                node.start()
            }
        }
        Unit
    }
    }
}
