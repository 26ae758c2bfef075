/*
 * Holds one saved Xtream account record: server, username, a password kept only as Base64
 * ciphertext beside Base64 IV and salt strings, plus optional counts, status, expiry, connection
 * limits and genre and channel visibility maps. Every property has a default, so Kotlin also emits
 * a no-argument constructor that reflection-based mappers can call.
 */
package com.dramerix.iptvverse.viewmodel

import androidx.annotation.Keep

@Keep
data class FirebaseXtreamCredentials(
    @get:JvmName("getDocumentId")
    @set:JvmName("setDocumentId")
    var documentId:   String = "",
    @get:JvmName("getServerUrl")
    val serverUrl:    String = "",
    @get:JvmName("getUsername")
    val username:     String = "",
    @get:JvmName("getPasswordEncryptedBase64")
    val passwordEncryptedBase64: String = "",
    @get:JvmName("getIvBase64")
    val ivBase64:     String = "",
    @get:JvmName("getSaltBase64")
    val saltBase64:   String = "",
    @get:JvmName("getPortalName")
    val portalName:   String = "",
    @get:JvmName("getLastUsed")
    val lastUsed:     Long   = 0L,
    @get:JvmName("getChannelCount")
    val channelCount: Int?   = null,
    @get:JvmName("getMovieCount")
    val movieCount:   Int?   = null,
    @get:JvmName("getSeriesCount")
    val seriesCount:  Int?   = null,
    @get:JvmName("getVisibleGenreMap")
    val visibleGenreMap: Map<String, List<String>>? = null,
    @get:JvmName("getStatus")
    val status: String? = null,
    @get:JvmName("getExpiryDate")
    val expiryDate: Long? = null,
    @get:JvmName("getActiveConnections")
    val activeConnections: Int? = null,
    @get:JvmName("getMaxConnections")
    val maxConnections: Int? = null,
    @get:JvmName("getEpgUrl")
    val epgUrl: String? = null,
    @get:JvmName("getVisibleChannelsMap")
    val visibleChannelsMap: Map<String, List<String>>? = null
)
