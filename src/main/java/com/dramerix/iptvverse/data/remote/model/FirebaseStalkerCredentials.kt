/*
 * Holds one saved portal login: its URL, MAC address, a Base64 encrypted payload with its IV and
 * salt, a name, content counts, a genre map, status, expiry and connection limits.
 * FirebaseStalkerCredentialsSerializer writes it through writeSelf and reads it back through the
 * secondary constructor, which passes through to the primary one. Both sides use the same element
 * order, 0 for documentId through 16 for maxConnections. documentId is the only var, so it can be
 * reassigned after the record is built.
 */
package com.dramerix.iptvverse.data.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.core.FirebaseStalkerCredentialsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Keep
@Serializable(with = FirebaseStalkerCredentialsSerializer::class)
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
) {
    // The deserializing constructor FirebaseStalkerCredentialsSerializer calls: bit i of seen marks element i as read;
    // an element not read takes its default.
    @Suppress("DEPRECATION_ERROR") // the plugin's marker type, the last parameter of the form the serializer calls
    constructor(seen: Int, documentId: String?, portalUrl: String?, macAddress: String?, encryptedPayloadBase64: String?, ivBase64: String?,
        saltBase64: String?, portalName: String?, lastUsed: Long, channelCount: Int?, movieCount: Int?, seriesCount: Int?, userAgent: String?,
        visibleGenreMap: Map<String, List<String>>?, status: String?, expiryDate: Long?, activeConnections: Int?, maxConnections: Int?,
        marker: kotlinx.serialization.internal.SerializationConstructorMarker?) :
        this(documentId ?: "", portalUrl ?: "", macAddress ?: "", encryptedPayloadBase64, ivBase64, saltBase64, portalName ?: "",
            if (seen and 128 != 0) lastUsed else 0L, channelCount, movieCount, seriesCount, userAgent, visibleGenreMap, status, expiryDate,
            activeConnections, maxConnections)

    /**
     * Holds the helpers the serializer reaches statically: the per-element serializer table and
     * the writer.
     */
    companion object {
        // Element 12's serializer, built on first use; the other elements take the built-in ones.
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, null,
            null, null, lazy { MapSerializer(String.serializer(), ListSerializer(String.serializer())) }, null, null, null, null)

        // Writes the elements between the serializer's beginStructure and endStructure; an element equal to its default
        // is left out unless the format asks for defaults.
        @JvmStatic @JvmName("write\$Self\$app_release")
        fun writeSelf(self: FirebaseStalkerCredentials, output: CompositeEncoder, desc: SerialDescriptor) {
            // Each element is written only when it differs from its default or the format asks for
            // defaults. For example, an empty documentId with defaults off writes nothing at index
            // 0, and decoding then restores "" through the ?: in the secondary constructor.
            if (output.shouldEncodeElementDefault(desc, 0) || self.documentId != "") output.encodeStringElement(desc, 0, self.documentId)
            if (output.shouldEncodeElementDefault(desc, 1) || self.portalUrl != "") output.encodeStringElement(desc, 1, self.portalUrl)
            if (output.shouldEncodeElementDefault(desc, 2) || self.macAddress != "") output.encodeStringElement(desc, 2, self.macAddress)
            // Nullable elements are compared against null. When defaults are requested, a null
            // value is still written, as an explicit null.
            if (output.shouldEncodeElementDefault(desc, 3) || self.encryptedPayloadBase64 != null) output.encodeNullableSerializableElement(desc, 3, String.serializer(), self.encryptedPayloadBase64)
            if (output.shouldEncodeElementDefault(desc, 4) || self.ivBase64 != null) output.encodeNullableSerializableElement(desc, 4, String.serializer(), self.ivBase64)
            if (output.shouldEncodeElementDefault(desc, 5) || self.saltBase64 != null) output.encodeNullableSerializableElement(desc, 5, String.serializer(), self.saltBase64)
            if (output.shouldEncodeElementDefault(desc, 6) || self.portalName != "") output.encodeStringElement(desc, 6, self.portalName)
            // 0L is lastUsed's default, so it is skipped. On reading, bit 128 (1 shl 7) stays
            // unset, and the constructor puts back 0L rather than whatever value was passed for
            // lastUsed.
            if (output.shouldEncodeElementDefault(desc, 7) || self.lastUsed != 0L) output.encodeLongElement(desc, 7, self.lastUsed)
            // The count fields are Int?, so they go through the nullable path with
            // Int.serializer() instead of encodeIntElement.
            if (output.shouldEncodeElementDefault(desc, 8) || self.channelCount != null) output.encodeNullableSerializableElement(desc, 8, Int.serializer(), self.channelCount)
            if (output.shouldEncodeElementDefault(desc, 9) || self.movieCount != null) output.encodeNullableSerializableElement(desc, 9, Int.serializer(), self.movieCount)
            if (output.shouldEncodeElementDefault(desc, 10) || self.seriesCount != null) output.encodeNullableSerializableElement(desc, 10, Int.serializer(), self.seriesCount)
            if (output.shouldEncodeElementDefault(desc, 11) || self.userAgent != null) output.encodeNullableSerializableElement(desc, 11, String.serializer(), self.userAgent)
            // The table types its entries as KSerializer<*>. The cast restores the map type that
            // encodeNullableSerializableElement needs. Reading .value also builds the lazy
            // serializer the first time it is used.
            @Suppress("UNCHECKED_CAST")
            if (output.shouldEncodeElementDefault(desc, 12) || self.visibleGenreMap != null) output.encodeNullableSerializableElement(desc, 12, `$childSerializers`[12]!!.value as KSerializer<Map<String, List<String>>>, self.visibleGenreMap)
            // status is a free String? and is written as-is, with no check on its value.
            if (output.shouldEncodeElementDefault(desc, 13) || self.status != null) output.encodeNullableSerializableElement(desc, 13, String.serializer(), self.status)
            // expiryDate is a Long? and is written through Long.serializer(), unlike the non-null
            // lastUsed, which uses encodeLongElement.
            if (output.shouldEncodeElementDefault(desc, 14) || self.expiryDate != null) output.encodeNullableSerializableElement(desc, 14, Long.serializer(), self.expiryDate)
            if (output.shouldEncodeElementDefault(desc, 15) || self.activeConnections != null) output.encodeNullableSerializableElement(desc, 15, Int.serializer(), self.activeConnections)
            // Index 16 is the last element. It matches the seventeenth and final entry of
            // `$childSerializers`, so adding a field means extending both the table and this
            // sequence in the same order.
            if (output.shouldEncodeElementDefault(desc, 16) || self.maxConnections != null) output.encodeNullableSerializableElement(desc, 16, Int.serializer(), self.maxConnections)
        }
    }
}
