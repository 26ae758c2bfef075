package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The bodies of DialogLambdas' first, second and fourth fields (the parental control screen's singletons).

private val parentalControlTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.parental_control_title))
}

// The top bar's title (ContentLambda2 kind 1 reads it as SharedLambdas.topBarTitle).
object TrailingLambda : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (parentalControlTitle as (Composer, Int) -> Unit)(composer, changed)
}

// The top bar's back arrow, the settings screens' Back icon (TopBarContent kind 1).
object LeadingLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposableSingletons.settingsBackIcon.invoke(composer, changed)
    }
}

// The first commit keeps only this lambda's key, and nothing reads the field, so it draws nothing.
object SupportingLambda : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
