package app.core

import androidx.compose.ui.geometry.Rect
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlin.math.roundToInt

object DropdownMenuBoxes {
  val DropdownMenuPadding = 16f

  /**
   * Hosts the dropdown's trigger [content] in a box and calls it with a [DropdownMenuContent] scope
   * that holds the menu's labels, sizes, focus requester and expanded state.
   *
   * The box's layout is passed to a callback that updates the anchor and menu size states. While
   * the menu is [expanded], a soft keyboard listener is attached to the current [View].
   *
   * @param expanded Whether the dropdown is currently expanded.
   * @param onExpandedChanged Called with a new expanded state; it is handed to the menu scope.
   * @param modifier The modifier applied to the box.
   * @param content The menu's trigger composable, called with the menu scope.
   */
  @Composable
  fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChanged: (Boolean) -> Unit,
    modifier: Modifier,
    content: @Composable DropdownMenuContent.() -> Unit
  ) {
    val config = LocalConfiguration.current
    val view = LocalView.current
    val density = LocalDensity.current
    // Vertical padding in whole pixels for the current density; it serves as the inset on both
    // sides of the text field.
    val menuAnchor = with(density) { MenuDimens.verticalPadding.roundToPx() }
    val textFieldSize = remember { mutableStateOf<Rect?>(null) }
    val menuWidth = remember { mutableIntStateOf(0) }
    val menuHeight = remember { mutableIntStateOf(0) }
    val menuFocusRequester = remember { FocusRequester() }
    val coroutineScope = CompositionKeys.LocalCoroutineScope.current
    val collapseMenuLabel = ResourceStrings.getString(currentComposer, R.string.m3c_dropdown_menu_expanded)
    val expandMenuLabel = ResourceStrings.getString(currentComposer, R.string.m3c_dropdown_menu_collapsed)
    val toggleMenuLabel = ResourceStrings.getString(currentComposer, R.string.m3c_dropdown_menu_toggle)
    val ratio = remember { mutableStateOf(MenuRatio()) }
    // Rebuilt only when one of these keys changes; the labels and coroutine scope stay as they
    // were when it was built.
    val scope =
      remember(config, expanded, onExpandedChanged, view, density) {
        DropdownMenuContent(
          expandedMenuFocusRequester = menuFocusRequester,
          expanded,
          collapseMenuLabel,
          expandMenuLabel,
          toggleMenuLabel,
          coroutineScope,
          ratio,
          onExpandedChanged,
          menuWidth,
          menuHeight
        )
      }
    // Uses the same size states as the keyboard action below, so both read and write one set of
    // values.
    val layoutCallback =
      remember(view, menuAnchor) {
        ViewCallback(
          view = view,
          menuAnchor = menuAnchor,
          anchorBounds = textFieldSize,
          contentSize = menuWidth,
          flipSize = menuHeight
        )
      }
    Box(modifier = modifier.onGloballyPositioned(layoutCallback), contentAlignment = Alignment.TopStart) {
      scope.content()
    }
    // The listener is composed only while expanded; collapsing drops it from composition along
    // with its remembered action.
    if (expanded) {
      val action =
        remember(view, menuAnchor) {
          MenuKeyboardAction(
            view = view,
            menuAnchor = menuAnchor,
            textFieldSize = textFieldSize,
            menuHeight = menuHeight
          )
        }
      SoftKeyboardListener(view, density, action)
    }
    // A new action for each expanded value; SideEffect runs it after every successful composition.
    val sideEffectAction = remember(expanded) { SideEffectAction(expanded, menuFocusRequester) }
    SideEffect(sideEffectAction)

    val menuFocusAction = remember(onExpandedChanged) { MenuFocusAction(onExpandedChanged) }
    MenuFocusHandler.Attach(expanded, menuFocusAction)
  }

  @Composable
  fun SoftKeyboardListener(
    view: View,
    density: Density,
    action: () -> Unit
  ) {
    val layoutListener = remember(view, action) { LayoutListener(view, action) }

    DisposableEffect(view, density, layoutListener)
  }

  /**
   * Computes the offset for the menu from the bounds of the text field, inset by [menuAnchor] on
   * both sides, and the bounds of the menu. The result is never negative.
   */
  @JvmStatic
  fun computeMenuOffset(
    menuAnchor: Int,
    textFieldSize: Rect,
    menuSize: Rect
  ): Int {
    val maxXOffset = menuAnchor + textFieldSize.left
    val minXOffset = textFieldSize.right - menuAnchor

    // Example: menuAnchor 8 and text field 0..100 give maxXOffset 8 and minXOffset 92.
    val xOffset =
      when {
        // A menu entirely left or right of the text field gets 92 - 8 = 84; an overlapping menu
        // 20..80 gets max(20 - 8, 92 - 80) = 12.
        menuSize.left > textFieldSize.right || menuSize.right < textFieldSize.left -> (minXOffset - maxXOffset).roundToInt()

        else -> max(menuSize.left - maxXOffset, minXOffset - menuSize.right).roundToInt()
      }

    // A text field narrower than twice menuAnchor can go negative, e.g. 0..10 gives 2 - 8 = -6,
    // which becomes 0.
    return max(xOffset, 0)
  }
}
