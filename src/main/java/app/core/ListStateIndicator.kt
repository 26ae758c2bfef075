package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The spinner a list or grid shows as its last item while more of its content loads; compact draws a smaller one. */
object ListStateIndicator {
    @JvmStatic
    @Composable
    fun indicator(modifier: Modifier = Modifier, compact: Boolean = false) {
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(if (compact) 24.dp else 32.dp), strokeWidth = if (compact) 2.dp else 4.dp)
        }
    }
}
