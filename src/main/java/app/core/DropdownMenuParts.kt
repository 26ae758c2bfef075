package app.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.toSize

// The parts of DropdownMenuBoxes.ExposedDropdownMenuBox (material3's exposed drop-down menu box).

/** The scope the box's content runs in: the menu's focus requester, state, labels and sizes. */
class DropdownMenuContent(
    val expandedMenuFocusRequester: FocusRequester,
    val expanded: Boolean,
    val collapseMenuLabel: String,
    val expandMenuLabel: String,
    val toggleMenuLabel: String,
    val keyboardController: SoftwareKeyboardController?,
    val ratio: MutableState<MenuRatio>,
    val onExpandedChanged: (Boolean) -> Unit,
    val menuWidth: MutableIntState,
    val menuHeight: MutableIntState,
)

/** The menu's anchor type (the text field it hangs from is not editable unless told). */
class MenuRatio(val anchorType: MenuAnchorType = MenuAnchorType.PrimaryNotEditable)

/** The composition locals the box reads: the software keyboard's controller. */
object CompositionKeys {
    val LocalCoroutineScope = LocalSoftwareKeyboardController
}

/** A string resource read through the composer. */
object ResourceStrings {
    fun getString(composer: Composer, id: Int): String = ComposeHelpers.stringResource(composer, id)
}

/** Builds ViewCallback's layout kind (0) by its field names (Java constructors take no named arguments). */
@Suppress("UNCHECKED_CAST")
fun ViewCallback(menuAnchor: Int, view: View, anchorBounds: MutableState<*>, contentSize: MutableIntState, flipSize: MutableIntState) =
    ViewCallback(view, menuAnchor, anchorBounds, contentSize, flipSize) as (LayoutCoordinates) -> Unit

/** The anchor's bounds in the window, Rect.Zero before the first layout. */
internal fun anchorBounds(coordinates: LayoutCoordinates?): Rect =
    if (coordinates == null) Rect.Zero else Rect(coordinates.positionInWindow(), coordinates.size.toSize())

/** On a global layout (the soft keyboard shown or hidden): the menu's height again, from the visible window frame. */
class MenuKeyboardAction(
    private val view: View,
    private val menuAnchor: Int,
    private val textFieldSize: MutableState<*>,
    private val menuHeight: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val frame = android.graphics.Rect()
        view.rootView.getWindowVisibleDisplayFrame(frame)
        // The state holds the anchor's layout coordinates, as ViewCallback kind 0 stores them.
        menuHeight.intValue = DropdownMenuBoxes.computeMenuOffset(menuAnchor, CoroutineUtil.toShape(frame), anchorBounds(textFieldSize.value as LayoutCoordinates?))
    }
}

/** After each composition: an expanded menu takes focus. */
class SideEffectAction(private val expanded: Boolean, private val focusRequester: FocusRequester) : () -> Unit {
    override fun invoke() {
        if (expanded) focusRequester.requestFocus()
    }
}

/** Back closes the menu. */
class MenuFocusAction(private val onExpandedChanged: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onExpandedChanged(false)
}

object MenuFocusHandler {
    /** While [enabled] (the menu expanded), Back runs [onBack]. */
    @Composable
    fun Attach(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
}

/** The effect of SoftKeyboardListener: calls [action] on each global layout while the view is attached. */
class LayoutListener(private val view: View, private val action: () -> Unit) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = object : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
            var listening = false

            fun register() {
                if (!listening && view.isAttachedToWindow) {
                    view.viewTreeObserver.addOnGlobalLayoutListener(this)
                    listening = true
                }
            }

            fun unregister() {
                if (listening) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    listening = false
                }
            }

            override fun onViewAttachedToWindow(v: View) = register()
            override fun onViewDetachedFromWindow(v: View) = unregister()
            override fun onGlobalLayout() = action()
        }
        view.addOnAttachStateChangeListener(listener)
        listener.register()
        return scope.onDispose {
            listener.unregister()
            view.removeOnAttachStateChangeListener(listener)
        }
    }
}
