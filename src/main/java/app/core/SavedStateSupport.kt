package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/** The saved-state handle a view-model initializer (LambdaSwitch kind 13) builds from its creation extras. */
object SavedStateSupport {
    @JvmStatic
    fun createHandle(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
