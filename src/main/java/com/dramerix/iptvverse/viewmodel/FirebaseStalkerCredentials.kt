package com.dramerix.iptvverse.viewmodel

import androidx.annotation.Keep

// Data class for Firebase Stalker entries
@Keep
data class FirebaseStalkerCredentials(
    var documentId: String = "", // Firebase document ID

    val portalUrl: String = "",
    val macAddress: String = "",

    // --- Encrypted storage (Base64 encoded) ---
    val encryptedPayloadBase64: String? = null, // Encrypted data
    val ivBase64: String? = null,               // IV
    val saltBase64: String? = null,             // Salt

    val portalName: String = "",
    val lastUsed: Long = 0L,
    val channelCount: Int? = null,
    val movieCount: Int? = null,
    val seriesCount: Int? = null,
    val userAgent: String? = null,
    val visibleGenreMap: Map<String, List<String>>? = null,

    val status: String? = null,
    val expiryDate: Long? = null,
    val activeConnections: Int? = null,
    val maxConnections: Int? = null,
    val epgUrl: String? = null,
    val visibleChannelsMap: Map<String, List<String>>? = null
)
