package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * CategorySelectLambda's kind 0, kept here verbatim: it is Compose's own Box placement lambda and calls foundation's
 * private BoxKt.placeInBox (its access$placeInBox is synthetic), whose body reads the child's alignment from the
 * package-private BoxChildDataNode; so it stays out of the build; no CategorySelectLambda the app creates has kind 0.
 */
internal fun CategorySelectLambda.invokeLibraryKind(argument: Any?) {
    when (kind) {
            0 -> {
                val placementScope = argument as Placeable.PlacementScope
                // Placeables and measurables are paired by index, and every child is placed within
                // the same width and height.
                for ((index, placeable) in (placeablesOrUiState as Array<Placeable?>).withIndex()) {
                    placeInBox(
                        placementScope,
                        placeable as Placeable,
                        (measurablesOrViewModel as List<Measurable>)[index],
                        (scopeOrCoroutineScope as MeasureScope).layoutDirection,
                        (widthOrCategoryState as Ref.IntRef).element,
                        (heightOrSelectionState as Ref.IntRef).element,
                        (policyOrTabState as BoxLayoutPolicy).alignment
                    )
                }
            }
    }
}
