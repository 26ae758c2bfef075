package app.core

// The M3U form's fields: URL (2), playlist name (3), EPG URL (4).
class InputChangeHandler(private val viewModel: AuthViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.editForm {
            when (kind) {
                2 -> it.copy(m3uUrlInput = value)
                3 -> it.copy(m3uNameInput = value)
                else -> it.copy(customEpgUrlInput = value)
            }
        }
    }
}
