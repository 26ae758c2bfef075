/*
 * Shows popup content in a separate tracked view. isSecureWindow reports whether the root view's
 * window carries FLAG_SECURE. AndroidPopup builds one ViewTracker per composition and hosts its
 * content in a child composition of the caller's. It then pushes later argument changes into it
 * through effects, and places a zero-size layout that reports the anchor's coordinates and layout
 * direction.
 */
package app.core

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import java.util.UUID

fun isSecureWindow(view: View): Boolean {
    // Returns false when the root view's params are null or not WindowManager.LayoutParams.
    val layoutParams = view.rootView.layoutParams as? WindowManager.LayoutParams ?: return false
    // Infix "and" binds tighter than "!=", so the masked flags are compared with zero.
    return layoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
}

val LocalPopupTestTag = compositionLocalOf { "Popup" }

@Composable
fun AndroidPopup(
    positionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val testTag = LocalPopupTestTag.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    // The lambda given to setContent is created once. Reading content through this state lets it
    // call the newest content.
    val currentContent by rememberUpdatedState(content)

    // rememberSaveable keeps the same id when saved state is restored.
    val id = rememberSaveable { UUID.randomUUID() }

    // Built once with the first arguments. Later changes reach it only through updateParameters
    // and updatePosition below.
    val popupLayout = remember {
        ViewTracker(
            onDismissRequest = onDismissRequest,
            properties = properties,
            testTag = testTag,
            rootView = view,
            density = density,
            initialPositionProvider = positionProvider,
            popupId = id
        ).apply {
            setContent(parentComposition, {
                currentContent()
            })
        }
    }

    // Keyed on popupLayout, so it runs once. It disposes the popup's composition when AndroidPopup
    // leaves the composition.
    DisposableEffect(popupLayout) {
        popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)

        onDispose {
            popupLayout.disposeComposition()
        }
    }

    // Runs after every successful recomposition, so changed callbacks, properties, tag or
    // direction are applied.
    SideEffect {
        popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
    }

    // Runs again only when a different positionProvider instance is passed.
    DisposableEffect(positionProvider) {
        popupLayout.updatePosition(positionProvider)
        onDispose { }
    }

    // snapshotFlow emits whenever state read by getLatestTransformOrigin changes. Position and
    // transform origin are recomputed only when updateLastViewPosition reports that the location
    // moved.
    LaunchedEffect(popupLayout) {
        snapshotFlow {
            popupLayout.getLatestTransformOrigin()
        }.collect {
            val currentLocation = popupLayout.getLocation()
            val shouldUpdate = popupLayout.updateLastViewPosition(currentLocation)

            if (shouldUpdate) {
                popupLayout.updatePosition()
                popupLayout.updateAnchorTransformOrigin()
            }
        }
    }

    // Empty layout that only tracks the anchor's position and layout direction
    Layout(
        modifier = androidx.compose.ui.layout.a_2.d(Modifier) { layoutCoordinates ->
            popupLayout.setAnchorLayoutCoordinates(layoutCoordinates)
            // Runs after the new anchor coordinates are stored, so the origin is derived from
            // them.
            popupLayout.updateAnchorTransformOrigin()
        },
        measurePolicy = { _, _ ->
            popupLayout.parentLayoutDirection = layoutDirection
            layout(0, 0) {}
        }
    )
}
