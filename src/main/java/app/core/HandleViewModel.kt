package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** A view model that keeps the saved-state handle its initializer (LambdaSwitch kind 14) builds from the creation extras. */
class HandleViewModel(val handle: SavedStateHandle) : ViewModel()
