/*
 * Runs one of three background jobs whose inputs travel in five untyped slots, cast back by the
 * branch that kind picks. Kind 0 measures text inside a trace section, kind 1 waits on a user task
 * and hands the user to a handler, and any other kind runs a labelled block and reports its
 * outcome. Each branch casts the slots to fixed types, so a slot that does not match its kind
 * fails with ClassCastException when run is called.
 */
package app.core

import android.content.Context
import android.os.Trace
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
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
     * Reorders its arguments into the slots: owner to first, block to second, label to third, the
     * LiveData to fourth and the completer to fifth, with kind 2.
     */
    constructor(
        owner: Tracer,
        label: String,
        block: Function0<*>,
        onResult: MutableLiveData<Operation.State>,
        onError: CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>
    ) : this(owner, block, label, onResult, onError, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val style = first as TextStyle
                val layoutDirection = second as LayoutDirection
                val text = third as String
                val density = fourth as Density
                val fontFamilyResolver = fifth as FontFamily.Resolver

                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Runs the measurement in a mutable snapshot, so any state it reads or writes
                    // is isolated and applied as one snapshot.
                    Snapshot.withMutableSnapshot {
                        val resolvedStyle = resolveDefaults(style, layoutDirection)
                        val measurer = ParagraphIntrinsics(text, resolvedStyle, emptyList(), density, fontFamilyResolver, emptyList())
                        // Reading maxIntrinsicWidth forces the paragraph to be measured; the value
                        // itself is not kept.
                        measurer.maxIntrinsicWidth
                    }
                } finally {
                    // The finally block closes the trace section even when measurement throws, so
                    // sections stay balanced.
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
                    // Tasks.await blocks the running thread until the task finishes, so this
                    // branch must run off the main thread.
                    handler.handle(context, Tasks.await(completion.task) as User, callback, listener)
                } catch (e: InterruptedException) {
                    // Interruption and task failure are both rethrown unchecked, so the handler is
                    // never called when the task fails.
                    throw RuntimeException(e)
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                }
            }

            else -> {
                val label = third as String
                val block = second as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val onResult = fourth as MutableLiveData<Operation.State>
                @Suppress("UNCHECKED_CAST")
                val onError = fifth as CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>

                // The flag is read once, so beginSection and endSection are both skipped or both
                // run for this job.
                val isTraceEnabled = SerializationUtils.isTraceEnabled()
                try {
                    if (isTraceEnabled) {
                        Trace.beginSection(SerializationUtils.sectionName(label))
                    }
                    try {
                        block.invoke()
                        val success = Operation.SUCCESS
                        // postValue delivers the state to observers later on the main thread,
                        // while the completer below completes its future directly.
                        onResult.postValue(success)
                        onError.set(success)
                    } catch (e: Throwable) {
                        // Any Throwable from the block, errors included, becomes a FAILURE state
                        // and an exceptional future; it is not rethrown.
                        onResult.postValue(Operation.State.FAILURE(e))
                        onError.setException(e)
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
