package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// DrawScope.drawPath for the Java draw lambdas (ResultHandler2 kinds 1 and 2), which cannot reach the defaults of a
// Kotlin interface method: mask bit 4 keeps the default alpha, bit 8 the default style (Fill).
object DrawHelpers {
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(path, brush, if ((mask and 4) != 0) 1f else alpha, if ((mask and 8) != 0 || style == null) Fill else style)
    }

    // The packed Offset, Size and scale that MultiKindLambda kind 0's mirrored draw reads and writes (withTransform inlined).
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    @JvmStatic
    fun setSize(context: DrawContext, packed: Long) {
        context.size = Size(packed)
    }

    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
}
