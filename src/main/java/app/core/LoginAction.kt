package app.core

// The Xtream form's Connect button (10).
class LoginAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.loginXtream(false)
    }
}
