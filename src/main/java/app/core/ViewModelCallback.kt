package app.core

// The forms' actions on the auth view model, by kind: the M3U form's Add (4); the Xtream form's
// fields: EPG URL (10), name (11), server URL (12), username (13), password (14); the Stalker form's
// fields: name (5), portal URL (6), MAC address (7), EPG URL (8).
class ViewModelCallback(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        viewModel.launchSync(false)
    }

    override fun invoke(value: String) {
        viewModel.editForm {
            when (kind) {
                5 -> it.copy(portalName = value)
                6 -> it.copy(portalUrl = value)
                7 -> it.copy(macAddress = value)
                8 -> it.copy(extraInput = value)
                10 -> it.copy(xtreamPortal = value)
                11 -> it.copy(xtreamName = value)
                12 -> it.copy(xtreamServerUrl = value)
                13 -> it.copy(xtreamUsername = value)
                else -> it.copy(xtreamPassword = value)
            }
        }
    }
}
