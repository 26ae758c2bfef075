@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("CursorHandle")

package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.CursorHandleHeight
import androidx.compose.foundation.text.CursorHandleWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

// Foundation's default cursor handle (CursorHandleContent draws it): a handle-sized spacer with the
// selection handle's drop drawn over it, turned 45 degrees, in the selection colours' handle colour.
@Composable
@JvmName("access\$draw")
fun drawDefaultCursorHandle(modifier: Modifier = Modifier) {
    Spacer(modifier.size(CursorHandleWidth, CursorHandleHeight).composed {
        val handleColor = LocalTextSelectionColors.current.handleColor
        Modifier.drawWithCache {
            val radius = size.width / 2f
            val image = createHandleImage(radius)
            val filter = ColorFilter.tint(handleColor)
            onDrawWithContent {
                drawContent()
                translate(left = radius) {
                    rotate(45f, pivot = Offset.Zero) {
                        drawImage(image, colorFilter = filter)
                    }
                }
            }
        }
    })
}
