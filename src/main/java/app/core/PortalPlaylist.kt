package app.core

typealias PortalType = PlaylistType

/** A saved portal as PortalLoginSync builds it (id, name, type, server, user, password, source, counts, load time). */
fun PortalPlaylist(
    id: String, name: String, type: PlaylistType, serverUrl: String, username: String, password: String, source: String,
    channelCount: Int, movieCount: Int, seriesCount: Int, lastLoadedAt: Long
): PlaylistEntry = PlaylistEntry(id = id, name = name, type = type, serverUrl = serverUrl, username = username, passwordPlain = password,
    passwordEncryptedXC = source, channelCount = channelCount, movieCount = movieCount, seriesCount = seriesCount, lastLoadedAt = lastLoadedAt)
