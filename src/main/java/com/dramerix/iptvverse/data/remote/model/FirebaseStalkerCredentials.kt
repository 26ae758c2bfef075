package com.dramerix.iptvverse.data.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and a missing
 * field deserializes to its default. The nullable counts and limits stay null when absent, keeping
 * unknown apart from zero. documentId is var, so it can be assigned after construction.
 */
@Keep
@Serializable
data class FirebaseStalkerCredentials(var documentId: String="",
                                      val portalUrl: String = "",
                                      val macAddress: String = "",
                                      val encryptedPayloadBase64: String? = null, // Base64 encoded
                                      val ivBase64: String? = null,               // Base64 encoded
                                      val saltBase64: String? = null,             // Base64 encoded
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
                                      val maxConnections: Int? = null
)
