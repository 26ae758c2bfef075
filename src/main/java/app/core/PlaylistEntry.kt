/*
 * Folds the many constructor names callers use into 21 stored canonical fields. Each canonical
 * field takes the first alias given a non-default value, in a fixed precedence, and otherwise
 * falls back to its own parameter. The 26 alias fields below then mirror those canonical values.
 * copy keeps the same precedence by treating an alias as given only when it differs from the
 * current canonical value, then rebuilds through the constructor with canonical values alone.
 */
package app.core

// One saved playlist or portal as the playlist list, login and activation code see it. "source" tells
// where it is kept (FIREBASE_STALKER, FIREBASE_AUTH, FIREBASE_M3U_URL, M3U_URL, LOCAL_DATASTORE...).
// Names the callers use for the same value are read-only views of one field.
class PlaylistEntry(
    id: String = "",
    name: String = "",
    type: PlaylistType = PlaylistType.M3U,
    url: String = "",
    macAddress: String = "",
    username: String = "",
    password: String = "",
    source: String = "",
    epgUrl: String = "",
    httpMethod: String = "",
    userAgent: String? = null,
    channelCount: Int = -1,
    movieCount: Int = -1,
    seriesCount: Int = -1,
    lastUpdated: Long = 0L,
    isFileImport: Boolean = false,
    expirationDate: String? = null,
    status: String? = null,
    activeCons: Int? = null,
    maxCons: Int? = null,
    m3uCacheId: String? = null,
    restorationKey: String = "",
    playlistId: String = "",
    label: String = "",
    url2: String = "",
    serverUrl: String = "",
    detail: String = "",
    login: String = "",
    passwordPlain: String = "",
    portalUrl: String = "",
    passwordEncryptedXC: String = "",
    streamSource: String = "",
    playlistType: String = "",
    key: String = "",
    rawSource: String = "",
    itemCount: Int = -1,
    lastLoadedAt: Long = 0L,
    importWriteMilliseconds: Long = 0L,
    lastUsed: Long = 0L,
    local: Boolean = false,
    isLocalM3u: Boolean = false,
    isFile: Boolean = false,
    expiryDate: String? = null,
    activeConnections: Int? = null,
    maxConnections: Int? = null
) {
    /**
     * playlistId beats restorationKey, which beats id, and an empty string counts as not given.
     * Example: id = "a" with restorationKey = "b" stores "b"; adding playlistId = "c" stores "c".
     */
    @JvmField val id: String = if (playlistId != "") playlistId else if (restorationKey != "") restorationKey else id
    @JvmField val name: String = if (label != "") label else name
    @JvmField val type: PlaylistType = type
    /**
     * The precedence is detail, serverUrl, url2, then url, each skipped when empty. Example:
     * serverUrl = "h1" with url = "x" stores "h1".
     */
    @JvmField val url: String = if (detail != "") detail else if (serverUrl != "") serverUrl else if (url2 != "") url2 else url
    @JvmField val macAddress: String = macAddress
    @JvmField val username: String = if (login != "") login else username
    @JvmField val password: String = if (passwordPlain != "") passwordPlain else password
    /**
     * Six aliases feed source, tried from rawSource down to portalUrl, and the first non-empty one
     * wins. Example: key = "M3U_URL" overrides source = "LOCAL_DATASTORE" unless rawSource is also
     * set.
     */
    @JvmField val source: String = if (rawSource != "") rawSource else if (key != "") key else if (playlistType != "") playlistType else if (streamSource != "") streamSource else if (passwordEncryptedXC != "") passwordEncryptedXC else if (portalUrl != "") portalUrl else source
    @JvmField val epgUrl: String = epgUrl
    @JvmField val httpMethod: String = httpMethod
    @JvmField val userAgent: String? = userAgent
    /**
     * -1 marks itemCount as not given, so an explicit itemCount of -1 cannot override
     * channelCount. Example: itemCount = 40 with channelCount = 10 stores 40.
     */
    @JvmField val channelCount: Int = if (itemCount != -1) itemCount else channelCount
    @JvmField val movieCount: Int = movieCount
    @JvmField val seriesCount: Int = seriesCount
    /**
     * Zero means not given; the order is lastUsed, importWriteMilliseconds, lastLoadedAt, then
     * lastUpdated. PlaylistSort orders entries by the lastUsed view of this value.
     */
    @JvmField val lastUpdated: Long = if (lastUsed != 0L) lastUsed else if (importWriteMilliseconds != 0L) importWriteMilliseconds else if (lastLoadedAt != 0L) lastLoadedAt else lastUpdated
    /**
     * Acts as an OR: any of isFile, isLocalM3u, local or isFileImport being true gives true, and
     * only all four false gives false.
     */
    @JvmField val isFileImport: Boolean = if (isFile != false) isFile else if (isLocalM3u != false) isLocalM3u else if (local != false) local else isFileImport
    /**
     * A non-null expiryDate wins; activeCons and maxCons below follow the same null rule with
     * their long-named aliases.
     */
    @JvmField val expirationDate: String? = if (expiryDate != null) expiryDate else expirationDate
    @JvmField val status: String? = status
    @JvmField val activeCons: Int? = if (activeConnections != null) activeConnections else activeCons
    @JvmField val maxCons: Int? = if (maxConnections != null) maxConnections else maxCons
    @JvmField val m3uCacheId: String? = m3uCacheId
    /**
     * Each alias from here down copies a canonical field already set above. These lines must stay
     * after the canonical ones, because property initializers run in declaration order and an
     * earlier read would see the JVM default (null or 0).
     */
    @JvmField val restorationKey: String = this.id
    @JvmField val playlistId: String = this.id
    /**
     * documentId and uri have no constructor parameter of their own.
     */
    @JvmField val documentId: String = this.id
    @JvmField val label: String = this.name
    @JvmField val url2: String = this.url
    @JvmField val serverUrl: String = this.url
    @JvmField val detail: String = this.url
    @JvmField val uri: String = this.url
    @JvmField val login: String = this.username
    @JvmField val passwordPlain: String = this.password
    @JvmField val portalUrl: String = this.source
    @JvmField val passwordEncryptedXC: String = this.source
    @JvmField val streamSource: String = this.source
    @JvmField val playlistType: String = this.source
    @JvmField val key: String = this.source
    @JvmField val rawSource: String = this.source
    @JvmField val itemCount: Int = this.channelCount
    @JvmField val lastLoadedAt: Long = this.lastUpdated
    @JvmField val importWriteMilliseconds: Long = this.lastUpdated
    @JvmField val lastUsed: Long = this.lastUpdated
    @JvmField val local: Boolean = this.isFileImport
    @JvmField val isLocalM3u: Boolean = this.isFileImport
    @JvmField val isFile: Boolean = this.isFileImport
    @JvmField val expiryDate: String? = this.expirationDate
    @JvmField val activeConnections: Int? = this.activeCons
    @JvmField val maxConnections: Int? = this.maxCons

    /**
     * Every alias defaults to the current canonical value, so an alias counts as passed only when
     * it differs from that value, and then it wins over the canonical argument. Example:
     * copy(serverUrl = "h2") on an entry with url "h1" gives url "h2"; copy(url = "h2", detail =
     * "h3") gives "h3". An alias passed with the current value cannot be told apart from one left
     * out, so the canonical argument decides.
     */
    fun copy(
        id: String = this.id,
        name: String = this.name,
        type: PlaylistType = this.type,
        url: String = this.url,
        macAddress: String = this.macAddress,
        username: String = this.username,
        password: String = this.password,
        source: String = this.source,
        epgUrl: String = this.epgUrl,
        httpMethod: String = this.httpMethod,
        userAgent: String? = this.userAgent,
        channelCount: Int = this.channelCount,
        movieCount: Int = this.movieCount,
        seriesCount: Int = this.seriesCount,
        lastUpdated: Long = this.lastUpdated,
        isFileImport: Boolean = this.isFileImport,
        expirationDate: String? = this.expirationDate,
        status: String? = this.status,
        activeCons: Int? = this.activeCons,
        maxCons: Int? = this.maxCons,
        m3uCacheId: String? = this.m3uCacheId,
        restorationKey: String = this.id,
        playlistId: String = this.id,
        label: String = this.name,
        url2: String = this.url,
        serverUrl: String = this.url,
        detail: String = this.url,
        login: String = this.username,
        passwordPlain: String = this.password,
        portalUrl: String = this.source,
        passwordEncryptedXC: String = this.source,
        streamSource: String = this.source,
        playlistType: String = this.source,
        key: String = this.source,
        rawSource: String = this.source,
        itemCount: Int = this.channelCount,
        lastLoadedAt: Long = this.lastUpdated,
        importWriteMilliseconds: Long = this.lastUpdated,
        lastUsed: Long = this.lastUpdated,
        local: Boolean = this.isFileImport,
        isLocalM3u: Boolean = this.isFileImport,
        isFile: Boolean = this.isFileImport,
        expiryDate: String? = this.expirationDate,
        activeConnections: Int? = this.activeCons,
        maxConnections: Int? = this.maxCons
    ): PlaylistEntry = PlaylistEntry(
        id = if (playlistId != this.id) playlistId else if (restorationKey != this.id) restorationKey else id,
        name = if (label != this.name) label else name,
        type = type,
        url = if (detail != this.url) detail else if (serverUrl != this.url) serverUrl else if (url2 != this.url) url2 else url,
        macAddress = macAddress,
        username = if (login != this.username) login else username,
        password = if (passwordPlain != this.password) passwordPlain else password,
        source = if (rawSource != this.source) rawSource else if (key != this.source) key else if (playlistType != this.source) playlistType else if (streamSource != this.source) streamSource else if (passwordEncryptedXC != this.source) passwordEncryptedXC else if (portalUrl != this.source) portalUrl else source,
        epgUrl = epgUrl,
        httpMethod = httpMethod,
        userAgent = userAgent,
        channelCount = if (itemCount != this.channelCount) itemCount else channelCount,
        movieCount = movieCount,
        seriesCount = seriesCount,
        lastUpdated = if (lastUsed != this.lastUpdated) lastUsed else if (importWriteMilliseconds != this.lastUpdated) importWriteMilliseconds else if (lastLoadedAt != this.lastUpdated) lastLoadedAt else lastUpdated,
        isFileImport = if (isFile != this.isFileImport) isFile else if (isLocalM3u != this.isFileImport) isLocalM3u else if (local != this.isFileImport) local else isFileImport,
        expirationDate = if (expiryDate != this.expirationDate) expiryDate else expirationDate,
        status = status,
        activeCons = if (activeConnections != this.activeCons) activeConnections else activeCons,
        maxCons = if (maxConnections != this.maxCons) maxConnections else maxCons,
        m3uCacheId = m3uCacheId
    )

    // Equal when every field is (as a data class compares), so a change of counts alone reaches a StateFlow's collectors.
    private fun fields() = listOf(id, name, type, url, macAddress, username, password, source, epgUrl, httpMethod, userAgent, channelCount,
        movieCount, seriesCount, lastUpdated, isFileImport, expirationDate, status, activeCons, maxCons, m3uCacheId)
    /**
     * Aliases are not compared, since they only differ when canonical fields differ.
     */
    override fun equals(other: Any?): Boolean = other is PlaylistEntry && other.fields() == fields()
    /**
     * Hashes only id, type and url, a subset of what equals compares, so equal entries hash alike.
     * Entries that differ only in counts or dates share a hash.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + type.hashCode()) * 31 + url.hashCode()
    /**
     * Prints five canonical fields; username, password, MAC address, counts and dates are left out
     * of the text.
     */
    override fun toString(): String = "PlaylistEntry(id=$id, name=$name, type=$type, url=$url, source=$source)"
}
