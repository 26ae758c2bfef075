package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// material3's top app bar defaults as the Java bodies read them (ContentLambda2 kind 1): the expanded height in dp,
// and the colours over a given container colour, computed on the composer they are handed.
@OptIn(ExperimentalMaterial3Api::class)
object TopBarDefaults {
    @JvmField val height: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors {
        val compute: @Composable () -> TopAppBarColors = { TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }
        return (compute as Function2<Composer, Int, TopAppBarColors>).invoke(composer, 1)
    }
}
