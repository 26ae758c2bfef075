package app.core

import java.net.InetAddress
import java.net.URI

// The current server's address (StartupRunner): prepare resolves the server URL's host to its IP, load gives the
// IP and port. The URL is the signed-in Xtream server's or the Stalker portal's.
class ServerAddress(private val serverUrl: () -> String?) {
    private var ip: String? = null
    private var port: Int = -1

    fun prepare() {
        val uri = URI(serverUrl() ?: throw IllegalStateException("No server"))
        ip = InetAddress.getByName(uri.host).hostAddress
        port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
    }

    fun load(): Pair<String, Int> = Pair(ip ?: throw IllegalStateException("Not prepared"), port)
}
