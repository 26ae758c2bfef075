package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The player's parental PIN check (ScreenActionHandler's PIN entry): the entered PIN goes to the account's
// verifyParentalPin function, and the answer comes back to the caller on the view model's scope.
class PinManager(private val viewModel: PlayerViewModel) {
    fun verifyPin(pin: String, onResult: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch { VerifyPinCoroutine(viewModel.authViewModel, pin, onResult).run() }
    }
}
