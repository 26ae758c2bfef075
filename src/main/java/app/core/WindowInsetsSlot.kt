/*
 * Keeps one inset type's edge values and visibility in Compose state and exposes them as
 * WindowInsets. Because the getters read that state, layouts using them update whenever
 * updateInsets writes new values from a WindowInsetsCompat snapshot.
 */
package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat

class WindowInsetsSlot(index: Int, name: String) : WindowInsets {
    val index = index
    val name = name
    val insetsState = mutableStateOf(EdgeInsets.EMPTY)
    val visibleState = mutableStateOf(true)
    /**
     * All four getters ignore density and layout direction, so left and right are not swapped for
     * right-to-left layouts.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = insets.left
    override fun getBottom(density: Density) = insets.bottom
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = insets.right
    override fun getTop(density: Density) = insets.top

    val insets: EdgeInsets
        get() {
            return insetsState.value
        }

    override fun equals(obj: Any?): Boolean {
        // Equality compares only index, so two slots with different names but the same index are
        // equal.
        return this === obj || obj is WindowInsetsSlot && index == obj.index
    }

    // A mask of 0 updates unconditionally; otherwise only when it includes this slot's index
    fun updateInsets(snapshot: WindowInsetsCompat, mask: Int) {
        // Kotlin's infix and binds tighter than !=, so this tests (mask and index) != 0. For
        // example, mask 3 with index 2 updates, while mask 4 with index 2 skips.
        if ((mask == 0 || mask and index != 0)) {
            // The index is passed as the type mask to both getInsets and isVisible.
            insetsState.value = EdgeInsets.fromInsets(snapshot.getInsets(index).toPlatformInsets())
            visibleState.value = snapshot.isVisible(index)
        }
    }

    /**
     * Using the index as the hash keeps hashCode consistent with equals.
     */
    override fun hashCode() = index

    override fun toString(): String {
        val insets = insets
        // Prints the name followed by left, top, right and bottom, for example "name(0, 24, 0,
        // 48)".
        return "$name(${insets.left}, ${insets.top}, ${insets.right}, ${insets.bottom})"
    }
}
