package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * The popup window AndroidPopup builds: a view added to the window manager over its anchor's window, holding the
 * popup's composition, placed by its position provider beside the anchor. [view] is the anchor's root view, whose
 * on-screen location ViewLocationWatcher (or AndroidPopup's snapshotFlow) samples; update runs when it moved.
 */
@SuppressLint("ViewConstructor")
class ViewTracker(
    private var onDismissRequest: (() -> Unit)?,
    private var properties: PopupProperties,
    testTag: String,
    rootView: View,
    @Suppress("UNUSED_PARAMETER") density: Density,
    initialPositionProvider: PopupPositionProvider,
    popupId: UUID,
) : FrameLayout(rootView.context) {
    val view: View = rootView

    /** The root view's last sampled location on screen. */
    @get:JvmName("getLocationArray")
    val location = IntArray(2)

    /** The layout direction of the layout it is anchored in (a popup's parent direction). */
    var parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr

    private var positionProvider = initialPositionProvider
    private var testTagState by mutableStateOf(testTag)
    private var anchorCoordinates: LayoutCoordinates? = null
    private var popupContentSize: IntSize? = null
    private var anchorOrigin by mutableStateOf<IntOffset?>(null)
    private val composeView = ComposeView(rootView.context)
    private val windowManager = rootView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        token = rootView.applicationWindowToken
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        title = "Popup"
    }

    init {
        setViewTreeLifecycleOwner(rootView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(rootView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(rootView.findViewTreeSavedStateRegistryOwner())
        // The popup's saved state is keyed by its id, which AndroidPopup keeps across recreation.
        composeView.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Popup:$popupId")
        addView(composeView)
        applyFlags()
    }

    /** For Java callers that pass the direction as LayoutDirectionValue. */
    fun setParentLayoutDirection(direction: LayoutDirectionValue) {
        parentLayoutDirection = LayoutDirection.entries[direction.ordinal]
    }

    /** Composes [content] under [parent] and shows the window. */
    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        composeView.setParentCompositionContext(parent)
        composeView.setContent {
            androidx.compose.foundation.layout.Box(
                Modifier.testTag(testTagState).onSizeChanged {
                    popupContentSize = it
                    updatePosition()
                }
            ) { content() }
        }
        if (!isAttachedToWindow) windowManager.addView(this, params)
    }

    fun updateParameters(
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection,
    ) {
        this.onDismissRequest = onDismissRequest
        this.testTagState = testTag
        this.parentLayoutDirection = layoutDirection
        if (this.properties != properties) {
            this.properties = properties
            applyFlags()
            if (isAttachedToWindow) windowManager.updateViewLayout(this, params)
        }
        composeView.layoutDirection =
            if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** Ends the popup's composition and takes its window down. */
    fun disposeComposition() {
        composeView.disposeComposition()
        setViewTreeLifecycleOwner(null)
        if (isAttachedToWindow) windowManager.removeViewImmediate(this)
    }

    fun updatePosition(provider: PopupPositionProvider) {
        positionProvider = provider
        updatePosition()
    }

    /** Places the window where the position provider puts content of its size beside the anchor's bounds. */
    fun updatePosition() {
        val anchor = anchorCoordinates?.takeIf { it.isAttached } ?: return
        val contentSize = popupContentSize ?: return
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val position = positionProvider.calculatePosition(
            anchorBounds(anchor), IntSize(frame.width(), frame.height()), parentLayoutDirection, contentSize
        )
        params.x = position.x
        params.y = position.y
        if (isAttachedToWindow) windowManager.updateViewLayout(this, params)
    }

    /** The layout the popup is anchored to: the parent of AndroidPopup's empty layout. */
    fun setAnchorLayoutCoordinates(coordinates: LayoutCoordinates) {
        anchorCoordinates = coordinates.parentLayoutCoordinates ?: coordinates
        updatePosition()
    }

    /** The anchor's top left in its window, as state, so a snapshotFlow reading it runs again when it moves. */
    fun getLatestTransformOrigin(): IntOffset? = anchorOrigin

    fun updateAnchorTransformOrigin() {
        anchorOrigin = anchorCoordinates?.takeIf { it.isAttached }?.let { anchorBounds(it).topLeft }
    }

    /** The root view's location on screen now. */
    fun getLocation(): IntOffset {
        val now = IntArray(2)
        view.getLocationOnScreen(now)
        return IntOffset(now[0], now[1])
    }

    /** Keeps [current] as the last location; true when it differs from the one before. */
    fun updateLastViewPosition(current: IntOffset): Boolean {
        if (current.x == location[0] && current.y == location[1]) return false
        location[0] = current.x
        location[1] = current.y
        return true
    }

    fun update() = updatePosition()

    private fun anchorBounds(anchor: LayoutCoordinates): IntRect {
        val topLeft = anchor.positionInWindow()
        return IntRect(IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt()), anchor.size)
    }

    private fun applyFlags() {
        var flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        if (!properties.focusable) {
            flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        if (!properties.clippingEnabled) {
            flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }
        val secure = when (properties.securePolicy) {
            SecureFlagPolicy.SecureOn -> true
            SecureFlagPolicy.SecureOff -> false
            SecureFlagPolicy.Inherit -> isSecureWindow(view)
        }
        if (secure) flags = flags or WindowManager.LayoutParams.FLAG_SECURE
        params.flags = flags
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && properties.dismissOnBackPress) {
            if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) onDismissRequest?.invoke()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch outside the window, or on it but outside the content, dismisses when the properties say so.
        val outside = event.action == MotionEvent.ACTION_OUTSIDE ||
            (event.action == MotionEvent.ACTION_DOWN &&
                (event.x < 0 || event.x >= width || event.y < 0 || event.y >= height))
        if (outside && properties.dismissOnClickOutside) {
            onDismissRequest?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}

/** A frame policy in the coroutine context; ViewLocationWatcher refuses to run under one. */
class FramePolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FramePolicy>
}
