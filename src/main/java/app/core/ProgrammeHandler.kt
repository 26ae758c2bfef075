package app.core

// Acts on an upcoming programme the guide grid's keys pick (KeyNavigationHandler: INFO, or a long press of CENTER/ENTER).
fun interface ProgrammeHandler {
    fun handle(channel: ChannelInfo, programme: EpgEntry)
}
