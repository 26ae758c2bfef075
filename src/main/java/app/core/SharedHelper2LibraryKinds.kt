package app.core

import com.google.firebase.iid.Registrar

/**
 * SharedHelper2's library roles, moved aside verbatim: its loader-factory member builds SharedHelper (left out), and
 * its default component kind is firebase-iid's own factory, the package-private
 * Registrar.lambda$getComponents$0$Registrar. This file stays out of the build; the app creates no SharedHelper2 of
 * either role.
 */
internal object SharedHelper2LibraryKinds {
    fun createSpec(factory: MultiLoaderFactory): Delegate<*, *> {
        return DataFetcherLoader(SharedHelper(27), 0)
    }

    fun apply2(container: ComponentContainer): Any? {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }
}
