package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

// The app's shapes: the theme's (MaterialThemeHost sets no shapes of its own).
val AppShapes: Shapes = Shapes()

// Runs the action for a signed-in Pro user; others are told to sign in or that it is a Pro feature.
fun runIfAuthenticated(authState: AuthUiState, context: Context, action: () -> Unit) {
    when {
        !authState.isSignedIn -> Toast.makeText(context, R.string.pro_feature_sign_in, Toast.LENGTH_SHORT).show()
        !authState.isPro -> Toast.makeText(context, R.string.movie_detail_pro_feature_download, Toast.LENGTH_SHORT).show()
        else -> action()
    }
}

// A catalogue name without its leading language tag ("EN - ", "|EN| ") and trailing year.
fun cleanMovieTitle(name: String): String =
    BundleReaders.splitTitleAndYear(name.replace(Regex("^\\s*(\\|[^|]{1,6}\\||[A-Z]{2,3}\\s*[-:|])\\s*"), "")).first

fun openTrailer(context: Context, trailer: TmdbTrailer) {
    OpenTrailerAction(trailer, context, 0).invoke()
}

@Composable
fun LoadingState(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = MaterialTheme.typography.bodyLarge)
        Button(onClick = onRetry) { Text(stringResource(R.string.player_retry)) }
    }
}
