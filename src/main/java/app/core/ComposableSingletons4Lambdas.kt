package app.core

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The bodies of the downloads screen's stored composable lambdas (ComposableSingletons4).

// 7: the icon of a downloaded episode's trailing button, whose click deletes the episode (ComposeLambda kind 1, in
// EpisodeDownloadItem beside 6, the play icon).
object ComposableSingletons4Lambda7 : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Icon(LazyGridHost.deleteIcon(), stringResource(R.string.downloads_action_delete))
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(composer, changed or 1)
    }
}

// 1 to 5: no file reads these (their readers, in the downloads screen's main body, are not in the first commit), so
// nothing says what they show: each draws nothing.
object ComposableSingletons4Lambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

object ComposableSingletons4Lambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

object ComposableSingletons4Lambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

object ComposableSingletons4Lambda4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

object ComposableSingletons4Lambda5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
