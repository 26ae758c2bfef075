package app.core

import app.core.AL
import app.core.Lm1
import app.core.lc0
import android.content.Context
import android.os.Trace
import androidx.compose.runtime.snapshots.Snapshot
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutionException

/** Runnable shared by three background jobs, selected by [kind]. */
class MeasurementTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind-2 task. Block goes in the second slot and label in the third, which is the
     * order the else branch reads them.
     */
    constructor(
        owner: TaskOwner,
        label: String,
        block: Function0<*>,
        onResult: ResultHolder,
        onError: CompletionListener
    ) : this(owner, block, label, onResult, onError, 2)

    /**
     * Each kind casts the five slots with its own layout, so a slot of the wrong type throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val style = first as Lm1
                val layoutDirection = second as Direction
                val text = third as String
                val density = fourth as AL
                val fontFamilyResolver = fifth as FontResolver

                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Runs in a mutable snapshot, so state changes made while measuring are
                    // applied together when the block ends.
                    Snapshot.withMutableSnapshot {
                        val resolvedStyle = lc0.X(style, layoutDirection)
                        val measurer = ChannelEntryMeasurer(text, resolvedStyle, emptyList(), emptyList(), fontFamilyResolver, density)
                        measurer.measure()
                    }
                } finally {
                    // Ends the trace section even if measuring throws.
                    Trace.endSection()
                }
            }

            1 -> {
                val completion = second as TaskCompletionSource<*>
                val context = third as Context
                val callback = fourth as UserCallback
                val listener = fifth as ResultListener
                val handler = first as UserTaskHandler
                try {
                    // Tasks.await blocks this thread until the task finishes, and it must not be
                    // called on the main thread.
                    handler.handle(context, Tasks.await(completion.task) as User, callback, listener)
                } catch (e: InterruptedException) {
                    // Checked failures are wrapped because run() cannot declare them.
                    throw RuntimeException(e)
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                }
            }

            else -> {
                val label = third as String
                val block = second as Function0<*>
                val onResult = fourth as ResultHolder
                val onError = fifth as CompletionListener

                // Read once, so the trace section is begun and ended in a matching pair.
                val isTraceEnabled = SerializationUtils.isTraceEnabled()
                try {
                    if (isTraceEnabled) {
                        Trace.beginSection(SerializationUtils.sectionName(label))
                    }
                    try {
                        block.invoke()
                        val success = Job2.SUCCESS
                        // Both listeners get the same outcome. That is success once the block
                        // returns, or the throwable, errors included, when it fails.
                        onResult.apply(success)
                        onError.complete(success)
                    } catch (e: Throwable) {
                        onResult.apply(FailureResult(e))
                        onError.fail(e)
                    }
                } finally {
                    if (isTraceEnabled) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
