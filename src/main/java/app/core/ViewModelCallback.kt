package app.core

// The forms' actions on the auth view model, by kind: the M3U form's Add (4); the Xtream form's
// fields: EPG URL (10), name (11), server URL (12), username (13), password (14); the Stalker form's
// fields: name (5), portal URL (6), MAC address (7), EPG URL (8). The player view model's: the PIN overlay's PIN
// checked (7); the search overlay's: a search category picked (11), the query typed (12), a history entry searched
// again (13) or removed (14).
class ViewModelCallback private constructor(private val authViewModel: AuthViewModel?, private val player: PlayerViewModel?, private val kind: Int) :
    () -> Unit, (Any?) -> Unit {
    constructor(viewModel: AuthViewModel, kind: Int) : this(viewModel, null, kind)
    constructor(viewModel: PlayerViewModel, kind: Int) : this(null, viewModel, kind)

    override fun invoke() {
        authViewModel!!.launchSync(false)
    }

    override fun invoke(value: Any?) {
        if (player != null) {
            when (kind) {
                7 -> ScreenActionHandler(player, 7).invoke(value)
                11 -> player.selectSearchCategory(value as ContentType2?)
                12 -> player.onSearchQueryChanged(value as String)
                13 -> {
                    player.onSearchQueryChanged(value as String)
                    player.refreshSearch()
                }
                14 -> player.removeSearchHistory(value as String)
            }
            return
        }
        value as String
        authViewModel!!.editForm {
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
