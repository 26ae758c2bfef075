/*
 * Keeps one target object and an integer type code, and implements many unrelated callbacks and
 * helpers on top of them. Each method casts target to the one type it needs. So the constructor
 * chosen decides which methods can run without a ClassCastException: RecyclerView child geometry,
 * WebView provider factory adapting, pooled-buffer file copying, toolbar menu and soft-keyboard
 * handling, swipe-dismiss, cast session tracking, service calls, request logging, pointer
 * tracking, document value encoding, movie database requests or consent status storage. Only
 * accept and toString branch on type. State shared between calls lives in target itself: the
 * pointer-state map, the consent map and the stream that takeStream hands over.
 */
package app.core

import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.ads.zzdeh
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.Timestamp
import com.google.firebase.auth.internal.RecaptchaActivity

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import java.util.EnumMap

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * One instance is built for one role. Interface methods that do not match the stored target fail
 * on their first cast rather than returning a default.
 */
class ProxyHolder : ItemLookup, ChildBoundsCallback, StreamLoaderFactory, StreamEncoder, ViewCommand, MenuCallback,
    WebViewFactoryAdapter, SessionManagerListener<CastSession>, JsonWritable, WebViewFeatureSource, zzgcd<Any?>,
    Continuation<AppCheckTokenResult, Uri>, ServiceCall, ValueProvider {

    /**
     * Read by accept (22 versus anything else) and by toString (23, 7). The other methods ignore
     * it, so two instances with different codes but compatible targets behave alike elsewhere.
     */
    @JvmField
    val type: Int

    /**
     * Mutable so takeStream can clear it. Every cast in this class reads it, so replacing it
     * changes which methods can work.
     */
    @JvmField
    var target: Any? = null

    /**
     * Creates its own target from the code. 4 gives the empty pointer-state map that
     * convertChanges needs, 23 gives the empty consent map used by setStatus and toString, and any
     * other code gets a StyleHolder for applyDefaults.
     */
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            4 -> LongSparseMap<PreviousPointerState>(null)
            23 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> StyleHolder('\u0000', 3)
        }
    }

    /**
     * Leaves target null, so only null-tolerant methods such as requestFocusAndShow, hideKeyboard
     * or takeStream can be called until target is assigned.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Only the options are stored; accept's non-22 branch sends them, and type 26 sends every call
     * there.
     */
    constructor(client: FidoRegistrationClient?, options: PublicKeyCredentialCreationOptions?) {
        this.type = 26
        target = options
    }

    constructor(httpClient: HttpClient) {
        this.type = 15
        target = httpClient
    }

    /**
     * General form used by the other constructors' callers. For example, fromString passes type
     * 27, and a stream passed here can later be taken once through takeStream.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Copies the entries into a new EnumMap, so later setStatus calls change only this copy and
     * not the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        this.type = 23
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(map)
    }

    /**
     * The target must be a CacheRequest whose store is an EntryStore and whose keyHolder is an
     * EntryKey.
     */
    fun fetchItem(): EntryHandle? {
        val request = target as CacheRequest
        val store = request.store as EntryStore
        // Marking the request active and looking up the key happen under the store's monitor, so
        // other code synchronizing on the same store sees both steps together.
        val entry = synchronized(store) {
            request.setActive(true)
            store.find((request.keyHolder as EntryKey).key)
        }
        // A missing key gives null instead of an empty handle.
        return if (entry != null) EntryHandle(entry) else null
    }

    /**
     * Continuation for an App Check token task. It turns the Uri held in target into a copy that
     * may carry the token.
     */
    override fun then(
        result: Task<AppCheckTokenResult>
    ): Uri {
        RecaptchaActivity.c
        val emailLinkRecaptchaRedirectUri =
            (target as Uri).buildUpon()
        // Only a successful task adds the fragment. An error object inside a successful result
        // still adds "fac=" followed by the token.
        if (result.isSuccessful) {
            val tokenResult = result.result
            val error = tokenResult.error
            if (error != null) {
                error.toString()
            }
            emailLinkRecaptchaRedirectUri.fragment("fac=" + tokenResult.token)
        } else {
            // On failure the exception must be non-null or the !! throws. The returned Uri is then
            // the original one unchanged.
            result.exception!!.message
        }
        return emailLinkRecaptchaRedirectUri.build()
    }

    /**
     * The target must be the provider factory boundary. The object it returns is adapted through
     * BoundaryReflection.castTo before it is returned as the provider interface.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        val retBoundaryInterface = (target as WebViewProviderFactoryBoundaryInterface).createWebView(
            webView
        )
        return BoundaryReflection.castTo(
            WebViewProviderBoundaryInterface::class.java,
            retBoundaryInterface
        ) as WebViewProviderBoundaryInterface
    }

    override fun getParentStart(): Int {
        return (target as androidx.recyclerview.widget.f).E()
    }

    /**
     * The index is not consulted; every position yields the same target, or null when target is
     * null.
     */
    override fun get(i: Int): IndexedItem? {
        return (target as IndexedItem?)
    }

    /**
     * Outer left edge, with the decoration inset and the left margin both subtracted. For example,
     * left 100, inset 8 and margin 4 give 88.
     */
    override fun getLeftOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        val min: Int = layoutParams.leftMargin
        (target as androidx.recyclerview.widget.f).run {
            val lP = view.layoutParams as ItemLayoutParams
            return view.left - lP.decorInsets.left - min
        }
    }

    /**
     * Outer right edge, mirroring getLeftOffset by adding the inset and the margin. For example,
     * right 200, inset 8 and margin 4 give 212.
     */
    override fun getRightOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        val min: Int = layoutParams.rightMargin
        (target as androidx.recyclerview.widget.f).run {
            val lP = view.layoutParams as ItemLayoutParams
            return (view.right + lP.decorInsets.right) + min
        }
    }

    override fun getChildView(i: Int): View? {
        return (target as androidx.recyclerview.widget.f).u(i)
    }

    override fun getScrollRange(): Int {
        val n = (target as androidx.recyclerview.widget.f).n
        val i = (target as androidx.recyclerview.widget.f).F()
        return n - i
    }

    override fun getStatics(): StaticsBoundaryInterface {
        val ret = (target as WebViewProviderFactoryBoundaryInterface).statics
        return BoundaryReflection.castTo(
            StaticsBoundaryInterface::class.java,
            ret
        ) as StaticsBoundaryInterface
    }

    // Copies the stream into the file through a pooled buffer; I/O failures report false.
    override fun writeStreamToFile(
        inputStream: Any?,
        file: File?,
        encodeParams: EncodeOptions?
    ): Boolean {
        val inputStreamReal = inputStream as InputStream?
        val pool = target as BufferPool
        // Borrows a 64 KiB array from the pool held in target. Every exit path below hands it back
        // through release.
        val buffer = pool.obtain(ByteArray::class.java, 65536) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                // A null inputStream fails here, which is not an IOException. It goes through the
                // Throwable branch, which cleans up and rethrows it.
                val read = inputStreamReal!!.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
        } catch (e: IOException) {
            // An IOException from opening, reading or writing closes whatever was opened and
            // reports false instead of throwing.
            if (output != null) {
                try {
                    output.close()
                } catch (e1: IOException) {
                }
            }
            pool.release(buffer)
            return false
        } catch (e: Throwable) {
            // Any other failure gets the same cleanup but is rethrown to the caller.
            if (output != null) {
                try {
                    output.close()
                } catch (e1: IOException) {
                }
            }
            pool.release(buffer)
            throw e
        }
        // Success path. The stream is closed once more, and a failure of that close is ignored so
        // that the result stays true.
        try {
            output?.close()
        } catch (e: IOException) {
        }
        pool.release(buffer)
        return true
    }

    /**
     * Builds a resource Uri loader from the Resources held in target. It is paired with the
     * registry's Uri to InputStream loader, which it receives as its delegate.
     */
    override fun build(registry: LoaderRegistry): StreamLoader {
        val dyLocalUri = registry.loaderFor(Uri::class.java, InputStream::class.java)
        return ResourceUriLoader(
            (target as Resources),
            dyLocalUri
        )
    }

    override fun supportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Hands the stream over once. The second call returns null because target is cleared, and
     * closing the stream is left to the caller.
     */
    fun takeStream(): InputStream? {
        return (target as InputStream?).also { target = null }
    }

    /**
     * The target must be a ToolbarBar. Whether the overflow menu is already showing decides
     * between a close notice and an open attempt.
     */
    override fun openMenu(menu: ActionMenu) {
        val u: ToolbarBar = target as ToolbarBar
        val ret = u.decorToolbar.toolbar.isOverflowMenuShowing()
        val bottom: WindowCallbackWrapper = u.windowCallback
        // Both notices use the same panel id 108. The open notice is sent only after
        // onPreparePanel with id 0 agrees to show the menu.
        if (ret) {
            bottom.onPanelClosed(108, menu)
        } else if (bottom.onPreparePanel(
                0,
                null,
                menu
            )
        ) {
            bottom.onMenuOpened(108, menu)
        }
    }

    /**
     * Always reports the selection as not handled.
     */
    override fun onMenuItemSelected(
        menu: ActionMenu,
        menuItem: MenuItem
    ): Boolean {
        return false
    }

    fun requestFocusAndShow() {
        val x = target as View?
        if (x != null) {
            // Edit-mode views and text editors take focus themselves. Any other view defers to
            // whatever already has focus in its window.
            var focusingView: View?
            if (!x.isInEditMode && !x.onCheckIsTextEditor()) {
                focusingView = x.rootView.findFocus()
            } else {
                x.requestFocus()
                focusingView = x
            }
            // Falls back to the window's content view when nothing has focus.
            if (focusingView == null) {
                focusingView = x.rootView.findViewById(android.R.id.content)
            }
            // The follow-up ViewRunnable is posted, not run inline, and only while the chosen
            // view's window has focus. Otherwise nothing happens.
            if (focusingView != null && focusingView.hasWindowFocus()) {
                focusingView.post(ViewRunnable(focusingView, 1))
            }
        }
    }

    /**
     * A null target makes this a no-op. Flags 0 hides the keyboard for the view's window without
     * extra conditions.
     */
    fun hideKeyboard() {
        val x = target as View?
        if (x != null) {
            val imm = x.context
                .getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(
                x.windowToken,
                0
            )
        }
    }

    /**
     * The target must be the StyleHolder built by the single-argument constructor for a type other
     * than 4 or 23.
     */
    fun applyDefaults() {
        (target as StyleHolder).colors = ColorScheme.defaultColors
    }

    // Slides the view fully off screen in the swipe direction and hides it.
    override fun perform(view: View): Boolean {
        // Returns false and leaves the view untouched when the behavior will not dismiss it.
        return (target as SwipeDismissBehavior<*>).let {
            if (it.canSwipeDismissView(view)) {
                ViewCompatHelper.viewAnimators
                // Layout direction 1 is right-to-left.
                val isRtl = view.layoutDirection == 1
                val direction = it.d
                // Moves left when d is 0 in right-to-left layout or d is 1 in left-to-right
                // layout, and right otherwise. For example, width 300, left-to-right and d 1 give
                // an offset of -300.
                val dirAlpha = direction == 0 && isRtl || direction == 1 && !isRtl
                val offset = if (dirAlpha) -view.width else view.width
                view.offsetLeftAndRight(offset)
                view.alpha = 0.0f
                true
            } else false
        }
    }

    /**
     * Failure side of the callback. Only the throwable's message is passed on, so the stack trace
     * and type are dropped here.
     */
    override fun zza(
        throwable: Throwable
    ) {
        (target as zzdeh).zzb(throwable.message)
    }

    /**
     * Success side of the callback. The result must be an AdLoadResult or the cast throws.
     */
    override fun zzb(
        result: Any?
    ) {
        (target as zzdeh).zza(result as AdLoadResult)
    }

    /**
     * The controller's fields are cleared only when the ended session is the one it holds, so an
     * end event for another session leaves the current state alone.
     */
    override fun onSessionEnded(
        session: CastSession,
        error: Int
    ) {
        val controller = target as CastController
        controller.tag
        if (controller.castSession == session) {
            controller.castSession = null
            controller.connected.value = false
        }
    }

    /**
     * Runs the lost-session handling while keeping castSession set. onSessionEnded clears it
     * later.
     */
    override fun onSessionEnding(session: CastSession) {
        val controller = target as CastController
        controller.tag
        controller.handleSessionLost()
    }

    /**
     * Resuming restores the same state as a fresh start: the session is stored, connected becomes
     * true, and ready handling runs.
     */
    override fun onSessionResumed(
        session: CastSession,
        wasSuspended: Boolean
    ) {
        val controller = target as CastController
        controller.tag
        controller.castSession = session
        controller.connected.value = true
        controller.handleSessionReady()
    }

    /**
     * A failed resume leaves the controller with no session and runs the lost-session handling.
     */
    override fun onSessionResumeFailed(
        session: CastSession,
        error: Int
    ) {
        val controller = target as CastController
        controller.tag
        controller.castSession = null
        controller.connected.value = false
        controller.handleSessionLost()
    }

    /**
     * No state changes until the resume either succeeds or fails.
     */
    override fun onSessionResuming(
        session: CastSession,
        sessionId: String
    ) {
        (target as CastController).tag
    }

    /**
     * No state changes until the start either succeeds or fails.
     */
    override fun onSessionStarting(session: CastSession) {
        (target as CastController).tag
    }

    /**
     * After the ready handling, the local player is paused if it is playing. A null or idle player
     * is left alone.
     */
    override fun onSessionStarted(
        session: CastSession,
        sessionId: String
    ) {
        val controller = target as CastController
        controller.tag
        controller.castSession = session
        controller.connected.value = true
        controller.handleSessionReady()
        val exo: Player? = controller.player.value as ExoPlayer?
        if (exo != null && exo.isPlaying) {
            exo.pause()
        }
    }

    /**
     * Same reset as a failed resume.
     */
    override fun onSessionStartFailed(
        session: CastSession,
        error: Int
    ) {
        val controller = target as CastController
        controller.tag
        controller.castSession = null
        controller.connected.value = false
        controller.handleSessionLost()
    }

    /**
     * Keeps castSession so that a later resume can match it. Only the connected flag drops and the
     * lost-session handling runs.
     */
    override fun onSessionSuspended(session: CastSession, i: Int) {
        val controller = target as CastController
        controller.tag
        controller.connected.value = false
        controller.handleSessionLost()
    }

    /**
     * Remote-call body. p0 is the connected client and p1 is the task source the caller waits on.
     * type picks which service is called.
     */
    override fun accept(p0: Any?, p1: Any?) {
        when (type) {
            // Type 22 writes the TelemetryData from target into the service's parcel and issues
            // call 1. It completes the task with null right after issuing the call, without
            // waiting for a reply.
            22 -> {
                val client = p0 as TelemetryServiceClient
                val source = p1 as TaskCompletionSource<Any?>
                TelemetryApi.API
                val service = client.service as TelemetryService
                val parcel = service.zaa()
                zac.zac(parcel, target as TelemetryData)
                service.zad(1, parcel)
                source.setResult(null)
            }
            else -> {
                // Every other type sends the creation options in target. The task is completed by
                // CredentialCallback, not here.
                val client = p0 as zzp
                val source = p1 as TaskCompletionSource<Any?>
                val callback = CredentialCallback(source)
                (client.service as zzs).zzc(
                    callback,
                    (target as PublicKeyCredentialCreationOptions)
                )
            }
        }
    }

    /**
     * Writes a "params" object whose contents depend on the byte array in target.
     */
    @Throws(IOException::class)
    override fun writeParams(writer: JsonWriter) {
        RequestLogState.LOCK
        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        val encoded = Base64.encodeToString(body, 0)
        // The limit is checked against the raw byte count, not the Base64 length. For example,
        // 9999 bytes embed the encoded body, while 12000 bytes write only a digest and the length.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            // The digest is taken over the Base64 text, not the raw bytes. If hashing returns
            // null, the body is left out entirely.
            val digest = Hashing.hashString(encoded, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // Always written, in raw bytes, so readers see the size even when only a digest or nothing
        // was logged.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    // Builds pointer changes from the raw event and remembers the state of pointers that are still down.
    fun convertChanges(
        event: RawPointerEvent,
        mapper: PositionMapper
    ): ParseContext {
        // Each pointer in the event becomes one entry in a new map keyed by pointer id.
        val pointers = event.pointers as ArrayList<RawPointerData>
        val modifiedPostIds =
            LongSparseMap<PointerChange>(pointers.size)
        val count = pointers.size
        for (index in 0 until count) {
            val pointer = pointers[index]
            // The target must be the map made by the type-4 constructor. It carries pointer states
            // from one event to the next, so events must arrive in order.
            val previousStates = target as LongSparseMap<PreviousPointerState>
            val postState = previousStates.get(pointer.id)
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no stored state reports its current uptime and position as previous,
            // with previous down false. A first sighting therefore reads as a new press.
            if (postState == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // The stored screen position is mapped into current local coordinates, so movement
                // between events is measured in the same space as the new position.
                previousPosition = mapper.screenToLocal(postState.screenPosition)
                previousUptime = postState.uptime
                previousDown = postState.down
            }
            modifiedPostIds.put(
                pointer.id,
                PointerChange(
                    pointer.id,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalPosition
                )
            )
            // State is kept only while the pointer stays down. Releasing it removes the entry, so
            // a reused id later starts fresh.
            if (pointer.down) {
                previousStates.put(
                    pointer.id,
                    PreviousPointerState(pointer.uptime, pointer.positionOnScreen, pointer.down)
                )
            } else {
                previousStates.remove(pointer.id)
            }
        }
        // Returns the new change map together with the original event.
        return ParseContext(modifiedPostIds, event)
    }

    /**
     * Delegates to the provider held in target and refuses a null result with a
     * NullPointerException.
     */
    override fun getProvidedValue(): Any {
        val provided = (target as ValueProvider).getProvidedValue() as com.google.android.play.core.appupdate.a_2?
        if (provided == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return provided
    }

    /**
     * Entry point for top-level write data. Arrays are rejected before conversion, and anything
     * that does not encode to a map is rejected after.
     */
    fun parseData(
        o: Any,
        context: ParseContext
    ): ParsedValue {
        if (o.javaClass.isArray) {
            throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array")
        }
        // The object is first turned into plain maps, lists and scalars rooted at the default
        // path, then encoded with the caller's context.
        val e = encodeValue(ClassMapper.convertToPlainTypes(o, ParseAccumulator.DEFAULT_PATH), context)
        // 11 is the map value kind
        if (e!!.getValueKind() != 11) {
            ValueUtil.DEFAULT
            throw IllegalArgumentException(
                "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + o.javaClass.name
            )
        }
        return ParsedValue(e)
    }

    /**
     * Recursively encodes one plain value into a FirestoreValue and records touched paths in the
     * context's field mask. It returns null when the value is instead recorded as a field mask
     * entry or a transform. A null path means the value sits inside an array.
     */
    fun encodeValue(o: Any?, context: ParseContext): FirestoreValue? {
        val accumulator = context.accumulator as ParseAccumulator
        val path = context.path as DocumentFieldPath?
        if (o is Map<*, *>) {
            // An empty map has no leaf fields to record, so its own non-root path goes into the
            // mask here.
            if (o.isEmpty()) {
                if (path != null && !path.isEmpty()) {
                    context.addToFieldMask(path)
                }
                val builder = FirestoreValue.newBuilder()
                builder.setMapValue(MapValue.getDefaultInstance())
                return builder.build() as FirestoreValue
            }
            // Non-empty maps leave mask entries to their children, each encoded with the key
            // appended to the path.
            val keyBuild = MapValue.newBuilder()
            for (entry in o.entries) {
                if (entry.key !is String) {
                    throw context.createError(String.format("Non-String Map key (%s) is not allowed", entry.value))
                }
                val o1 = entry.key as String
                val v = entry.value
                // Inside arrays the path stays null, and the children stay path-less as well.
                val mem = if (path == null) null else path.append(o1) as DocumentFieldPath
                val child = ParseContext(accumulator, mem, false)
                child.checkSegment(o1)
                val tw = encodeValue(v, child)
                // Children that encode to null are omitted from the map; their effect was recorded
                // elsewhere.
                if (tw != null) {
                    keyBuild.putFields(tw, o1)
                }
            }
            val builder = FirestoreValue.newBuilder()
            builder.setMapValueFrom(keyBuild)
            return builder.build() as FirestoreValue
        }
        // Sentinels are only allowed in write contexts and never inside arrays.
        if (o is FieldValueSentinel) {
            if (!context.isWrite()) {
                throw context.createError(o.methodName() + "() can only be used with set() and update()")
            }
            if (path == null) {
                throw context.createError(o.methodName() + "() is not currently supported inside arrays")
            }
            if (o is DeleteSentinel) {
                val dataSource = accumulator.dataSource
                // With data source 2, delete adds the path to the mask and yields no value, so the
                // field is listed but absent from the data.
                if (dataSource == 2) {
                    context.addToFieldMask(path)
                    return null
                }
                // With data source 3, a delete that is not at the top level is an error; a
                // top-level delete must already be handled before this point.
                if (dataSource == 3) {
                    Checks.hardAssert(
                        path.segments.size > 0,
                        "FieldValue.delete() at the top level should have already been handled."
                    )
                    throw context.createError("FieldValue.delete() can only appear at the top level of your update data")
                }
                // Any other data source rejects delete outright.
                throw context.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()")
            }
            // Only delete and server timestamp sentinels are handled. Any other kind ends in a
            // failure.
            if (o !is ServerTimestampSentinel) {
                ValueUtil.DEFAULT
                Checks.fail("Unknown FieldValue type: %s", o.javaClass.name)
                throw NullPointerException()
            }
            (accumulator.fieldTransforms as ArrayList<FieldTransformEntry>).add(
                FieldTransformEntry(path, ServerTimestampOp.INSTANCE)
            )
            // The server timestamp becomes a transform on this path and stays out of the data.
            return null
        }
        // Every other value at a known path is recorded. For a list this is the list's own path,
        // since its elements are encoded with a null path.
        if (path != null) {
            context.addToFieldMask(path)
        }
        if (o is List<*>) {
            // A list directly inside a list is rejected, except when the data source is 5.
            if (context.arrayElement && accumulator.dataSource != 5) {
                throw context.createError("Nested arrays are not supported")
            }
            val ie1 = ArrayValue.newBuilder()
            for (item in o) {
                // Each element gets a fresh context marked as an array element with no path.
                var ec = encodeValue(item, ParseContext(accumulator, null, true))
                // Elements that encode to null become explicit null values, so positions are kept.
                // For example, [1, null] encodes to two values.
                if (ec == null) {
                    val e = FirestoreValue.newBuilder()
                    e.copyOnWrite()
                    FirestoreValue.setNullValue(e.instance as FirestoreValue)
                    ec = e.build() as FirestoreValue
                }
                ie1.copyOnWrite()
                ArrayValue.addValues(ie1.instance as ArrayValue, ec)
            }
            val builder = FirestoreValue.newBuilder()
            builder.setArrayValueFrom(ie1)
            return builder.build() as FirestoreValue
        }
        if (o == null) {
            val e = FirestoreValue.newBuilder()
            e.copyOnWrite()
            FirestoreValue.setNullValue(e.instance as FirestoreValue)
            return e.build() as FirestoreValue
        }
        // Int is widened to Long, so both kinds encode as the same integer value.
        if (o is Int) {
            val e = FirestoreValue.newBuilder()
            val v: Long = o.toLong()
            e.copyOnWrite()
            FirestoreValue.setIntegerValue(e.instance as FirestoreValue, v)
            return e.build() as FirestoreValue
        }
        if (o is Long) {
            val e = FirestoreValue.newBuilder()
            e.copyOnWrite()
            FirestoreValue.setIntegerValue(e.instance as FirestoreValue, o)
            return e.build() as FirestoreValue
        }
        // Float is widened to double. The stored value is the float's exact double form, which may
        // differ in its last digits from the decimal that was written.
        if (o is Float) {
            val builder = FirestoreValue.newBuilder()
            builder.setDoubleValue(o.toDouble())
            return builder.build() as FirestoreValue
        }
        if (o is Double) {
            val builder = FirestoreValue.newBuilder()
            builder.setDoubleValue(o)
            return builder.build() as FirestoreValue
        }
        if (o is Boolean) {
            val e = FirestoreValue.newBuilder()
            e.copyOnWrite()
            FirestoreValue.setBooleanValue(e.instance as FirestoreValue, o)
            return e.build() as FirestoreValue
        }
        if (o is String) {
            val builder = FirestoreValue.newBuilder()
            builder.setStringValue(o)
            return builder.build() as FirestoreValue
        }
        // A Date goes through Timestamp and so gets the same microsecond truncation.
        if (o is Date) {
            return toProtoTimestamp(Timestamp(o))
        }
        if (o is Timestamp) {
            return toProtoTimestamp(o)
        }
        if (o is GeoLocation) {
            val e = FirestoreValue.newBuilder()
            val latLng = ProtoLatLng.newBuilder()
            latLng.copyOnWrite()
            ProtoLatLng.setLatitude(latLng.instance as ProtoLatLng, o.latitude)
            latLng.copyOnWrite()
            ProtoLatLng.setLongitude(latLng.instance as ProtoLatLng, o.longitude)
            e.copyOnWrite()
            FirestoreValue.setGeoPointValue(e.instance as FirestoreValue, latLng.build() as ProtoLatLng)
            return e.build() as FirestoreValue
        }
        if (o is BytesBlob) {
            val e = FirestoreValue.newBuilder()
            val bs = o.bytes
            e.copyOnWrite()
            FirestoreValue.setBytesValue(e.instance as FirestoreValue, bs)
            return e.build() as FirestoreValue
        }
        // The target must be the DatabaseIdentifier of the database being written to.
        if (o is DocumentRef) {
            val databaseId = target as DatabaseIdentifier
            val databaseName = databaseId.databaseName
            val projectId = databaseId.projectId
            val firestore = o.firestore
            if (firestore != null) {
                val otherId = firestore.c
                // A reference from another database is refused. The message names both databases
                // as "project/database".
                if (!otherId.equals(databaseId)) {
                    val builder = StringBuilder("Document reference is for database ")
                    builder.append(otherId.projectId)
                    builder.append("/")
                    StringAppender.appendAll(builder, otherId.databaseName, " but should be for database ", projectId, "/")
                    throw context.createError(builder.append(databaseName).toString())
                }
            }
            val e = FirestoreValue.newBuilder()
            val documentPath = o.key.path.canonicalString()
            // For example, project p1, database db1 and path rooms/a give
            // "projects/p1/databases/db1/documents/rooms/a".
            val referenceName = StringBuilders.of("projects/", projectId, "/databases/", databaseName, "/documents/")
                .append(documentPath).toString()
            e.copyOnWrite()
            FirestoreValue.setReferenceValue(e.instance as FirestoreValue, referenceName)
            return e.build() as FirestoreValue
        }
        // A vector becomes a map holding the vector type marker under "__type__" and its doubles
        // under "value".
        if (o is DoubleVector) {
            val jo = MapValue.newBuilder()
            jo.putFields(ValueTypes.VECTOR_TYPE, "__type__")
            val values = o.values
            val list = ArrayList<Any?>(values.size)
            for (i in values.indices) {
                list.add(i, values[i])
            }
            // The doubles go through the list branch with this same context, so that branch's path
            // and nesting rules apply.
            jo.putFields(encodeValue(list, context), "value")
            val builder = FirestoreValue.newBuilder()
            builder.setMapValueFrom(jo)
            return builder.build() as FirestoreValue
        }
        // Types not handled above fail. Arrays get a hint to use a List, and everything else is
        // reported by class name.
        if (!o.javaClass.isArray) {
            ValueUtil.DEFAULT
            throw context.createError("Unsupported type: " + o.javaClass.name)
        }
        throw context.createError("Arrays are not supported; use a List instead")
    }

    //---------------TMDB Implementations---------------

    suspend fun searchMovie(query: String, year: Int?): TmdbSearchResponse? {
        // Movie search. The year filter is sent only when non-null. Any exception, from the
        // network or from decoding, is turned into a null result.
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/search/movie") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("query", query)
                if (year != null) parameter("year", year)
                parameter("language", "en-US")
            }
            response.body<TmdbSearchResponse>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Fetches one movie by id. Any failure gives null, so callers cannot tell a missing movie from
     * a failed request.
     */
    suspend fun fetchMovieDetails(movieId: Int): TmdbMovieDetails? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbMovieDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * TV details are decoded into the same TmdbMovieDetails model that the movie call uses.
     */
    suspend fun fetchTvDetails(tvId: Int): TmdbMovieDetails? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbMovieDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Video list for a show, decoded into Page. Any failure gives null.
     */
    suspend fun fetchTvVideos(tvId: Int): Page? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/videos") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<Page>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Video list for a movie, decoded into Page. Any failure gives null.
     */
    suspend fun fetchMovieVideos(movieId: Int): Page? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId/videos") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<Page>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Cast and crew for a movie. Any failure gives null.
     */
    suspend fun fetchMovieCredits(movieId: Int): TmdbCredits? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId/credits") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbCredits>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Cast and crew for a show. Any failure gives null.
     */
    suspend fun fetchTvCredits(tvId: Int): TmdbCredits? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/credits") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbCredits>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun searchTv(query: String, year: Int?): TmdbSearchResponse? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/search/tv") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("query", query)
                // TV search filters by first air date year, unlike the plain year filter in the
                // movie search.
                if (year != null) parameter("first_air_date_year", year)
                parameter("language", "en-US")
            }
            response.body<TmdbSearchResponse>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Season and episode numbers go into the path as given. Any failure gives null.
     */
    suspend fun fetchEpisode(tvId: Int, season: Int, episode: Int): TmdbEpisodeDetails? {
        return try {
            val client = target as HttpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/season/$season/episode/$episode") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbEpisodeDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    //---------------Companion Implementations---------------

    companion object {

        @JvmStatic
        fun fromString(contentType: String?): ProxyHolder {
            // A single character is looked up as a code. Null, empty or longer input yields
            // UNINITIALIZED; for example, "ab" does.
            val acceptability =
                if (TextUtils.isEmpty(contentType) || !(contentType!!.length <= 1)) ConsentValue.UNINITIALIZED else ConsentCodes.fromCode(
                    contentType[0]
                )
            // Builds the holder with type 27 around the looked-up value.
            return ProxyHolder(acceptability, 27)
        }

        // Nanoseconds are truncated to whole microseconds.
        @JvmStatic
        fun toProtoTimestamp(timestamp: Timestamp): FirestoreValue {
            // For example, 123456789 nanoseconds become 123456000.
            val ns = timestamp.nanoseconds / 1000 * 1000
            val tws = FirestoreValue.newBuilder()
            val ts = ProtoTimestamp.newBuilder()
            ts.copyOnWrite()
            ProtoTimestamp.setSeconds(ts.instance as ProtoTimestamp, timestamp.seconds)
            ts.copyOnWrite()
            ProtoTimestamp.setNanos(ts.instance as ProtoTimestamp, ns)
            tws.copyOnWrite()
            FirestoreValue.setTimestampValue(tws.instance as FirestoreValue, ts.build() as ProtoTimestamp)
            return tws.build() as FirestoreValue
        }
    }

    /**
     * The target must be the consent map, from the type-23 or copying constructor.
     */
    fun setStatusFromCode(kind: ConsentType, code: Int) {
        var theStatus = ConsentSource.UNSET
        // -20 and 0 both mean API. Any code not listed, such as 10, stores UNSET rather than
        // leaving the previous value.
        when (code) {
            -30 -> theStatus = ConsentSource.TCF
            -20, 0 -> theStatus = ConsentSource.API
            -10 -> theStatus = ConsentSource.MANIFEST
            30 -> theStatus = ConsentSource.INITIALIZATION
            else -> {}
        }
        (target as EnumMap<ConsentType, ConsentSource>)[kind] = theStatus
    }

    /**
     * A null status is stored as null. toString prints it as UNSET.
     */
    fun setStatus(kind: ConsentType, status: ConsentSource?) {
        (target as EnumMap<ConsentType, ConsentSource?>).put(kind, status)
    }

    /**
     * Only types 23 and 7 change the default text.
     */
    override fun toString(): String {
        if (type == 23) {
            // a leading "1" followed by one status code per consent type
            val stringBuilder = StringBuilder("1")
            // Walks consent types in declaration order, so the string's layout follows the enum
            // order. Missing or null entries print UNSET's code.
            for (mediationClass in ConsentType.values()) {
                val status = (target as EnumMap<ConsentType, ConsentSource?>)[mediationClass] ?: ConsentSource.UNSET
                stringBuilder.append(status.code)
            }
            return stringBuilder.toString()
        } else if (type == 7) {
            // Type 7 appends the held fragment, which may be null.
            return super.toString() + "{fragment=${target as HostedFragment?}}"
        }
        return super.toString()
    }
}
