package app.core

import android.view.View
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomappbar.BottomAppBar
import java.io.File
import android.os.SystemClock

/**
 * ObjectHolder's library kinds, kept here verbatim (same kind and delegate fields); this file stays out of the
 * build, and the app creates none of these kinds:
 * - onApplyInsets: Material's BottomAppBar insets listener; writes its private paddingBottomSystemWindowInsets,
 *   bottomInset..., cancels the private modeAnimator/menuAnimator and calls the private
 *   setCutoutStateAndTranslateFab() and setActionMenuViewPosition() (material 1.12, obfuscated t0, z0, k0, j0, I, H).
 * - onItemHoverEnter/Exit: appcompat's CascadingMenuPopup (package-private final class) hover listener, over its
 *   package-private mSubMenuHoverHandler and mShowingMenus (its nested CascadingMenuInfo).
 * - the ProtoOutput constructor, writeBytes, writeGroup, writeMessage: protobuf-javalite's CodedOutputStreamWriter
 *   (package-private final, interface Writer package-private) over the package-private Schema and
 *   CodedOutputStream.wrapper field.
 * - then(result) and the FileStore constructor: firebase-crashlytics' report sending and settings file
 *   (CrashlyticsController, FileStore; firebase-crashlytics is not served).
 * - approach: foundation's snapping DecayApproachAnimation; ApproachAnimation is a package-private interface and
 *   animateDecay is private in SnapFlingBehaviorKt.
 */
internal class ObjectHolderLibraryKinds : InsetsListener, MenuHoverListener, FieldWriter,
    SuccessContinuation<Any?, Any?>, FlingApproach {

    val kind: Int
    var delegate: Any? = null

    constructor(store: FileStore) {
        kind = 11
        delegate = File(store.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(output: ProtoOutput) {
        kind = 13
        NullChecks.checkNotNull(output, "output")
        delegate = output
        // Nested messages are written through output.writer, so they route back into this holder.
        output.writer = this
    }

    override fun onApplyInsets(view: View, insets: InsetsData, padding: InitialPadding): InsetsData {
        val bar = delegate as BottomAppBar
        // The bottom inset is stored without restarting anything.
        if (bar.t0) {
            bar.z0 = insets.bottomInset()
        }
        var leftChanged = false
        if (bar.u0) {
            leftChanged = bar.B0 != insets.leftInset()
            bar.B0 = insets.leftInset()
        }
        var rightChanged = false
        if (bar.v0) {
            rightChanged = bar.A0 != insets.rightInset()
            bar.A0 = insets.rightInset()
        }
        // Only a change in the left or right inset cancels and reruns the bar's work.
        if (!leftChanged && !rightChanged) {
            return insets
        }
        // The jobs in k0 and j0 are cancelled before I() and H() are called.
        bar.k0?.cancel()
        bar.j0?.cancel()
        bar.I()
        bar.H()
        return insets
    }

    override fun onItemHoverEnter(menu: MenuModel?, item: MenuEntry?) {
        val popup = delegate as CascadingPopup
        // Any pending hover action is dropped before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        var index = -1
        for (i in 0 until menus.size) {
            if (menu === menus[i].menu) {
                index = i
                break
            }
        }
        // Hovering over a menu that is not showing does nothing.
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        val next = if (nextIndex < menus.size) menus[nextIndex] else null
        val action = DeferredAction(this, next, item, menu, 1)
        // The action fires 200 ms later and is tagged with the menu, so exiting that menu cancels
        // it.
        val time = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(action, menu, time)
    }

    override fun onItemHoverExit(menu: MenuModel?, item: MenuEntry?) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override suspend fun approach(scope: ScrollHost, offset: Float, velocity: Float, onDistance: DistanceCallback): AnimResult {
        return DecayAnimations.animate(
            scope,
            offset,
            AnimationFactory.stateOf(0.0f, velocity, 28),
            delegate as DecaySpec,
            onDistance
        )
    }

    fun writeBytes(field: Int, value: ByteSeq) {
        val output = delegate as ProtoOutput
        // Wire type 2 is length-delimited: tag, varint length, then the raw bytes.
        output.writeTag(field, 2)
        output.writeVarint(value.size())
        val array = value as ArrayByteSeq
        val offset = array.offset()
        val size = array.size()
        output.writeRaw(array.bytes, offset, size)
    }

    fun writeGroup(field: Int, message: Any?, schema: MessageSchema) {
        val msg = message as ProtoMessage
        val output = delegate as ProtoOutput
        // Wire types 3 and 4 open and close a group under the same field number.
        output.writeTag(field, 3)
        schema.writeTo(msg, output.writer)
        output.writeTag(field, 4)
    }

    override fun then(result: Any?): Task<Any?> {
        // A null result completes at once without sending reports.
        if (result == null) {
            return Tasks.forResult(null)
        }
        val task = delegate as ReportTask
        CrashController.prepareSend(task.controller as CrashController)
        val controller = task.controller as CrashController
        controller.reportManager.sendReports(controller.worker.executor as TaskExecutor, null)
        // trySetResult tolerates a result that has already been set.
        controller.reportsSent.trySetResult(null)
        return Tasks.forResult(null)
    }

    fun writeMessage(field: Int, message: Any?, schema: MessageSchema) {
        val msg = message as ProtoMessage
        val output = delegate as ProtoOutput
        output.writeTag(field, 2)
        // The size is written before the body so readers know where the message ends.
        output.writeVarint(msg.serializedSize(schema))
        schema.writeTo(msg, output.writer)
    }
}
