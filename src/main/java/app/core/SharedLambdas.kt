package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The parental control screen's top bar title (ContentLambda2 kind 1).
object SharedLambdas {
    @JvmField val topBarTitle: ComposableLambda = composableLambdaInstance(-1707313144, false, parentalControlTitle)
}

private val parentalControlTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.parental_control_title))
}
