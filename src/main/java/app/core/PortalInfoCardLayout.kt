package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// A portal card (PortalInfoCardWrapper restarts it): header, body and footer in a column on the colors' surface,
// raised by elevation.
@Composable
fun PortalInfoCardLayout(
    header: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    body: @Composable () -> Any?,
    footer: @Composable () -> Any?,
    elevation: Float,
    shape: PaddingValueImpl,
    colors: ColorSet
) {
    Column(modifier.shadow(elevation.dp).background(Color(colors.colorSurface.toULong()))) {
        header()
        body()
        footer()
    }
}
