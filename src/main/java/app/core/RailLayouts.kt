@file:JvmName("RailLayouts")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The navigation rail's column (RailContent draws it): it fills the height inside the insets, is at least the rail's
// width, and spaces its items by the rail's padding, centred across.
@Composable
@Suppress("UNCHECKED_CAST")
fun railColumn(insets: WindowInsets, content: ComposableLambda) {
    Column(
        Modifier.fillMaxHeight().windowInsetsPadding(insets).widthIn(min = RailDefaults.dimension.dp)
            .padding(vertical = RailComposables.DefaultRailPadding.dp).selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(RailComposables.DefaultRailPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content as @Composable ColumnScope.() -> Unit,
    )
}

// The navigation rail's measures (material3's navigation rail tokens): its width in dp.
object RailDefaults {
    @JvmField
    val dimension: Float = 80f
}

// Window-inset sides as packed bits (WindowInsetsSides' values): start and end follow the layout direction.
object InsetSides {
    const val ALLOW_LEFT_IN_LTR = 8
    const val ALLOW_RIGHT_IN_LTR = 4
    const val ALLOW_LEFT_IN_RTL = 2
    const val ALLOW_RIGHT_IN_RTL = 1

    @JvmField
    val start: Int = ALLOW_LEFT_IN_LTR or ALLOW_RIGHT_IN_RTL

    @JvmField
    val vertical: Int = 16 or 32
}

// [insets] kept only on the given [sides] (InsetSides bits); the other sides are zero.
class RailInsets(private val insets: WindowInsets, private val sides: Int) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        val bit = if (layoutDirection == LayoutDirection.Ltr) InsetSides.ALLOW_LEFT_IN_LTR else InsetSides.ALLOW_LEFT_IN_RTL
        return if (sides and bit != 0) insets.getLeft(density, layoutDirection) else 0
    }

    override fun getTop(density: Density): Int = if (sides and 16 != 0) insets.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val bit = if (layoutDirection == LayoutDirection.Ltr) InsetSides.ALLOW_RIGHT_IN_LTR else InsetSides.ALLOW_RIGHT_IN_RTL
        return if (sides and bit != 0) insets.getRight(density, layoutDirection) else 0
    }

    override fun getBottom(density: Density): Int = if (sides and 32 != 0) insets.getBottom(density) else 0

    override fun equals(other: Any?): Boolean = other is RailInsets && other.insets == insets && other.sides == sides

    override fun hashCode(): Int = insets.hashCode() * 31 + sides
}

// material3's Surface under the name its Java callers use, with colours as packed Color values and elevations in dp.
object SurfaceLayout {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier,
        shape: Shape = RectangleShape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: ComposableLambda,
    ) {
        @Suppress("UNCHECKED_CAST")
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border,
            content as @Composable () -> Unit)
    }
}
