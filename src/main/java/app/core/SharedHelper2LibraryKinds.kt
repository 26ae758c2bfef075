package app.core

import com.google.firebase.iid.Registrar

/**
 * SharedHelper2's default component kind, moved aside verbatim: firebase-iid's own factory, the package-private
 * Registrar.lambda$getComponents$0$Registrar (firebase-iid 21.1.0). This file stays out of the build; the app creates
 * no SharedHelper2 of that role. SharedHelper2 runs the same factory, which Registrar's public getComponents() hands out.
 */
internal object SharedHelper2LibraryKinds {
    fun apply2(container: ComponentContainer): Any? {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }
}
