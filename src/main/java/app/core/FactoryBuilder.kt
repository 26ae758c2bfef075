package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/**
 * The view-model factory InitialStateProvider kind 9 builds: lifecycle's InitializerViewModelFactoryBuilder, with each
 * initializer a function of the creation extras. The int argument is a flag word nothing reads.
 */
class FactoryBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    fun <T : ViewModel> register(clazz: KClass<T>, initializer: (Any?) -> Any?) {
        builder.addInitializer(clazz) { clazz.java.cast(initializer(this))!! }
    }

    fun build(): ViewModelProvider.Factory = builder.build()
}
