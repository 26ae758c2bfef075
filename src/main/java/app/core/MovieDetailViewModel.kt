package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

// The movie detail screen's own view model: leaving the screen cancels the work it started.
class MovieDetailViewModel : ViewModel() {
    fun onScreenDisposed() = viewModelScope.coroutineContext.cancelChildren()
}
