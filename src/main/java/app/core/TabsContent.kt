package app.core

import android.content.Context
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The series' season tabs (ComposableContentLambda kind 5, the ScrollableTabRow's content): one tab a season; a tap
// selects it in the shared state, which the row and the episode list below read.
class TabsContent(
    private val seasons: List<*>,
    private val viewModel: PlayerViewModel,
    private val context: Context,
    private val selectedTab: MutableState<Int>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        seasons.forEachIndexed { index, _ ->
            Tab(selected = selectedTab.value == index, onClick = { selectedTab.value = index }, text = { Text("Season ${index + 1}") })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
