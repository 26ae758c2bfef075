package app.core

class PinEmitContinuation(private val playerViewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        // The message is fixed and never includes the entered PIN.
        playerViewModel.errorMessages.emit("Incorrect PIN")
    }
}
