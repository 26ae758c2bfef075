package app.core

import androidx.compose.runtime.saveable.SaveableStateHolderKt

/**
 * InitialStateProvider's kind 28, kept here verbatim: rememberSaveableStateHolder's private lambda, which builds
 * Compose's package-private SaveableStateHolderImpl. Kinds 4, 7-10, 13 and 27 build in InitialStateProvider. It
 * stays out of the build; no InitialStateProvider the app creates has this kind.
 */
internal fun InitialStateProvider.invokeLibraryKind(kind: Int): Any? = when (kind) {
        28 -> SaveableStateHolderKt.a()
        else -> null
}
