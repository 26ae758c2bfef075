package app.core

import android.content.res.Configuration
import androidx.compose.runtime.State
import com.dramerix.iptvverse.MainActivity
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The content root's effect (ComposeContentLambda2), run again for each stored app language: the activity's
// resources take that language when they use another one.
class LanguageEffect(
    private val activity: MainActivity,
    private val language: State<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val locale = Locale.forLanguageTag(language.value ?: return)
        val resources = activity.resources
        if (resources.configuration.locales[0].language == locale.language) return
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
