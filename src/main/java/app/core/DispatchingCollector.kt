package app.core

import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SnackbarHostState
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in emit. target and source are cast per branch, so a kind paired with the
 * wrong objects throws ClassCastException on the first emit.
 */
class DispatchingCollector(
    private val kind: Int,
    private val target: Any,
    private val source: Any
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val intValue = (value as Number).toInt()
                val b = target as MainActivity
                b.authViewModel.uiState.value
                val c = source as Ref.IntRef
                // c.element keeps the last value, so repeats do not reload.
                if (intValue != c.element) {
                    c.element = intValue
                    b.contentViewModel.reload()
                }
            }

            2 -> {
                val s = value as String?
                val c = source as SnackbarHostState
                hK1.N(target as CoroutineScope, null, null, Ep0(c, s, null) as Function2<Any?, Any?, Any?>, 3)
            }

            10 -> {
                val s = (value as Preferences)[PreferencesStore.CUSTOM_THEME_KEY]
                var config: ThemeConfig? = null
                // A missing stored string emits null.
                if (s != null) {
                    try {
                        config = (source as PreferencesStore).json.decodeFromString(
                            ThemeConfig.serializer(),
                            s
                        )
                    } catch (e: Exception) {
                        // An unreadable stored config is emitted as null
                    }
                }
                (target as FlowCollector<Any?>).emit(config)
            }

            // Kinds 0, 3 to 9 and the others are the libraries' own collectors (DispatchingCollectorLibraryKinds); the
            // app creates none.
            else -> throw IllegalArgumentException("DispatchingCollector kind $kind")
        }
    }
}
