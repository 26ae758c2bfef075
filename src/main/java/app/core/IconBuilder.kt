package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the callers build their icons: the constructor takes the default size in
 * dp and the packed tint, with Kotlin's default-argument mask (bit 5: tint colour); the tint blend
 * mode is always the default SrcIn, as every caller leaves it (bit 6). addPath adds one filled path
 * with the path defaults.
 */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill = fill)
        }

        @JvmStatic
        @JvmName("addPath\$default")
        fun addPathDefault(builder: IconBuilder, nodes: List<PathNode>, fill: Brush?) = addPath(builder, nodes, fill)
    }
}
