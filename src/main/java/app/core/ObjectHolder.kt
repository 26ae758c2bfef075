/*
 * Combines many unrelated roles in one class: popup placement, a depth-sorted node set,
 * interstitial-ad cooldown and loading, billing connection callbacks, a Tasks continuation that
 * reads a registration bundle, a latch listener and constructor-free instance creation. The
 * constructor used sets kind and stores one delegate, and most methods cast delegate to the type
 * their role needs, so a call on a holder built for another role fails the cast. For ads, showAd
 * calls loadAd, loadAd first asks isCooldownOver to read the stored last-shown time, and
 * recordAdShown saves a new time when loadAd yields true.
 */
package app.core

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.text.EmojiCompat
import androidx.work.impl.WorkDatabase
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd as FullScreenAd
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.UnsafeAllocator
import com.google.firebase.iid.GmsRpc
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class ObjectHolder : PopupPlacer, BillingClientStateListener,
    InstanceProvider, InstanceFactory, FirstValueSource,
    CipherSource, Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Set by every constructor; toString and the Int and Context constructors branch on it.
     */
    val kind: Int
    /**
     * Backing object for the holder's role; it stays null for the (kind, flag) constructor.
     */
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Any kind other than 8 or 19, such as 0, gets a NodeProviderImpl that holds this holder.
        delegate = when (kind) {
            8 -> AtomicReference<Any?>(null)
            19 -> NodeTreeSet(CoroutineUtil.nodeComparator)
            else -> NodeProviderImpl(this)
        }
    }

    /**
     * Leaves delegate null; EMPTY and the shared instance are built this way.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 28 wraps the context in a ContextRef; every other kind stores AdPrefs, which the ad
        // cooldown methods need.
        when (kind) {
            28 -> {
                val ref = ContextRef()
                ref.context = context
                delegate = ref
            }
            else -> delegate = AdPrefs(context)
        }
    }

    constructor(database: WorkDatabase) {
        kind = 26
        delegate = database
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Segment i runs from points[i] at times[i] to points[i+1] at times[i+1], so modes needs
     * times.size-1 entries and points needs at least times.size rows.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 6
        // n keyframe times give n-1 segments, so 3 times give 2 and a single time gives none.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(count)
        // The direction of the previous segment is kept so that mode 3 can flip it
        var lastDirection = 1
        var mode = 1
        for (index in 0 until count) {
            // Mode 0 maps to 3, 1 and 2 set the direction, 3 flips it, and 4 and 5 pass through;
            // any other value keeps the previous segment's mode. For example, modes 1,3,3 give
            // 1,2,1.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection == 1) 2 else 1
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val end = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Coordinates are read in (x, y) pairs, so a row of 4 values yields 2 arcs that use
            // indices 0-1 and 2-3.
            val segmentCount = start.size / 2 + start.size % 2
            arcs[index] = Array(segmentCount) { j ->
                val k = j * 2
                ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
        }
        delegate = arcs
    }

    override fun calculatePosition(anchor: IntRect, windowSize: Long, direction: LayoutDirection, popupSize: Long): Long {
        // The offset packs x in the high 32 bits and y in the low 32, so 0x0000001400000005 adds
        // 20 to anchor.left and 5 to anchor.top.
        val offset = ((delegate as Function0<*>).invoke() as OffsetBox).packed
        val x = LayoutUtils.fitOffset(
            anchor.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == LayoutDirection.Ltr
        )
        // Unlike the horizontal fit, which passes the layout direction, the vertical fit always
        // passes true.
        val y = LayoutUtils.fitOffset(
            anchor.top + (offset and 0xffffffffL).toInt(),
            (popupSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // y is masked so that a negative value cannot set the high bits: x=5 and y=-1 pack to
        // 0x00000005FFFFFFFF.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    fun addNode(node: TreeNode) {
        // An unattached node is reported through StateChecks.fail before the add.
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeTreeSet).add(node)
    }

    override suspend fun awaitFirst(): Any? {
        val source = delegate as FlowSource
        // Suspends until the flow mapped with 0 emits its first value.
        return MappedFlow(source.flow, 0).first()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun obtain(algorithm: String): Any? {
        // Algorithm and padding exceptions from the engine reach the caller.
        return (delegate as CipherEngine).create(algorithm, null)
    }

    override fun get(): Any? {
        val backend = (delegate as LazyRef).instance as Backend
        // Each call builds a new BackendClient around the lazily held backend.
        return BackendClient(backend)
    }

    open fun onPostMessage(id: Int, info: AccessibilityNodeInfoCompat?, message: String?, args: Bundle?) {}

    open fun onCreateSession(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun onGetSession(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun rememberAdStateOrFalse(): State<Boolean?> {
        // A load state of 1 gives a fixed true state; otherwise the call returns a mutable state
        // that starts at false and is handed to a LoadCallback registered with EmojiCompat.
        val loader = EmojiCompat.get()
        if (loader.loadState == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf<Boolean?>(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    suspend fun loadAd(activity: Activity, skipCheck: Boolean, onFinished: () -> Unit): Any? {
        // If the cooldown check fails, onFinished runs at once and the result is false, so no ad
        // request is made.
        if (!isCooldownOver(skipCheck)) {
            onFinished()
            return false
        }
        // Suspends until AdLoadHandler resumes the continuation; a cancellation runs
        // CancelHandler.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val builder = AdRequest.Builder()
            FullScreenAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                builder.build(),
                AdLoadHandler(this, activity, onFinished, continuation)
            )
            continuation.invokeOnCancellation(CancelHandler(this, 0))
        }
    }

    suspend fun recordAdShown() {
        // Stores wall-clock time, the same clock isCooldownOver subtracts from.
        val currentTimeMillis = System.currentTimeMillis()
        (delegate as AdPrefs).saveLastShown(currentTimeMillis)
    }

    open fun onCommand(id: Int, command: Int, args: Bundle?): Boolean {
        return false
    }

    override fun onBillingServiceDisconnected() {
        // Marks the manager disconnected before launching ReconnectTask in the manager's scope.
        val manager = delegate as BillingManager
        manager.connected.value = false
        manager.scope.launch(block = ReconnectTask(manager, null))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.getResponseCode()
        val manager = delegate as BillingManager
        // Code 0 sets connected and then refreshes products and purchases in that order; any other
        // code clears connected and stores an error message that carries the code.
        if (responseCode == 0) {
            manager.connected.value = true
            manager.refreshProducts()
            manager.refreshPurchases()
        } else {
            val debugMessage = billingResult.getDebugMessage()
            val responseCode = billingResult.getResponseCode()
            manager.connected.value = false
            manager.errorMessage.value = "Failed to connect to billing service: ${billingResult.getResponseCode()}"
        }
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the set held the node.
        return (delegate as NodeTreeSet).remove(node)
    }

    suspend fun isCooldownOver(skip: Boolean): Boolean {
        if (skip) {
            return false
        }
        // Errors from the ad data store flow are routed to CatchHandler.
        val flow = AdDataStore.of((delegate as AdPrefs).context).data.catch(CatchHandler(3, null, 3))
        // The value that MappedFlow yields for 12 is read as a Number and converted to Long
        // milliseconds.
        val lastShown = (MappedFlow(flow, 12).first() as Number).toLong()
        // If lastShown was 300000 ms ago, elapsed is 300000, which is below 600000, so the result
        // is false with 300 seconds left; a stored 0 gives a huge elapsed and true.
        val elapsed = System.currentTimeMillis() - lastShown
        // Ten minutes have to pass since the last ad
        val over = elapsed >= 600000L
        if (over) {
            val seconds = elapsed / 1000
        } else {
            val seconds = (600000L - elapsed) / 1000
        }
        return over
    }

    /** Suspends until ten minutes have passed since the last ad (PlayerRetryAction retries after that). */
    suspend fun waitForAdDelay() {
        // Rereads the stored time once per second.
        while (!isCooldownOver(false)) {
            delay(1000L)
        }
    }

    /** An ad is due for an online stream once ten minutes have passed since the last one. */
    suspend fun shouldShowAd(isOnlineStream: Boolean): Boolean {
        if (!isOnlineStream) {
            return false
        }
        return isCooldownOver(false)
    }

    /**
     * Shows an interstitial over the activity of context; Pro users see no ads. The time is recorded
     * when an ad is shown, which starts the next cooldown.
     */
    suspend fun showAd(context: Context, uiState: AuthUiState) {
        // Premium users return before any cooldown read or ad load.
        if (uiState.isPremium) {
            return
        }
        // A context that is not an Activity ends the call without loading anything.
        val activity = context as? Activity ?: return
        // loadAd returns Any?, so only an exact true records the time; false or null leaves the
        // cooldown as it is.
        if (loadAd(activity, false) {} == true) {
            recordAdShown()
        }
    }

    override fun then(task: Task<Any?>): Any? {
        delegate as GmsRpc
        // getResult rethrows an IOException from the task; a null bundle is treated as no service
        // answer.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in the order registration_id, unregistered, error, so a bundle holding
        // both an id and an error returns the id.
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // An error of RST becomes INSTANCE_ID_RESET, other error text is thrown as it is, and a
        // bundle with none of these keys ends in SERVICE_NOT_AVAILABLE.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        val length = result.toString().length
        StringBuilder(length + 21)
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    // firebase-iid's awaitTaskAllowOnMainThread listener: its body only counts the latch down.
    override fun onComplete(task: Task<Any?>) {
        val latch = delegate as CountDownLatch
        latch.countDown()
    }

    override fun toString(): String {
        // Kind 1 returns a fixed name, kind 19 returns the node set's text, and all other kinds
        // return the default Object text.
        if (kind != 1) {
            if (kind != 19) {
                return super.toString()
            }
            return (delegate as NodeTreeSet).toString()
        }
        return "Bradford"
    }

    override fun construct(): Any? {
        val type = delegate as Class<*>
        try {
            // Allocates the stored Class without calling any constructor; a failure is rethrown as
            // a RuntimeException that keeps the cause.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    companion object {
        @JvmStatic
        val TELEMETRY_CONFIG = RootTelemetryConfiguration(0, false, false, 0, 0)

        @JvmStatic
        val DEFAULT_MATRIX = run {
            val matrix = floatArrayOf(0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F)
            ObjectHolder(matrix, 1)
        }

        @JvmStatic
        private var sharedInstance: ObjectHolder? = null

        /**
         * Kind 2 with a null delegate.
         */
        val EMPTY = ObjectHolder(2, false)

        @JvmStatic
        @Synchronized
        fun getSharedInstance(): ObjectHolder {
            val instance = sharedInstance
            if (instance == null) {
                sharedInstance = ObjectHolder(0, false)
            }
            return sharedInstance!!
        }
    }
}
