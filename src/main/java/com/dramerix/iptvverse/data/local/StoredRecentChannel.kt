/*
 * Holds one recently viewed item as a serializable value in which every field has a default.
 * StoredRecentChannelSerializer reads it through the constructor that takes seen and writes it
 * through writeSelf. Element indices 0 to 11 in writeSelf follow the declared field order, so
 * adding or moving a field means changing both paths. The seven-argument constructor leaves
 * playback position, duration, series and extension null.
 */
package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.core.StoredRecentChannelSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The with argument makes the named serializer, not one derived from the fields, decide the
 * encoded form; Keep holds the class and its members through code shrinking.
 */
@Serializable(with = StoredRecentChannelSerializer::class)
@Keep
data class StoredRecentChannel(
    val channelId: String = "",
    val channelName: String = "",
    val logoUrl: String? = null,
    val playlistId: String = "",
    val playlistTypeString: String = "",
    val itemTypeString: String = "",
    val timestamp: Long = 0,
    val playbackPositionMillis: Long? = null,
    val durationMillis: Long? = null,
    val parentSeriesId: String? = null,
    val parentSeriesName: String? = null,
    val containerExtension: String? = null
) {
    // The form RecentChannelSaveJob builds and matches on (id is the channel's id).
    constructor(id: String, name: String, streamIcon: String?, categoryId: String, contentType: String, channelType: String, viewedAt: Long) :
        this(channelId = id, channelName = name, logoUrl = streamIcon, playlistId = categoryId, playlistTypeString = contentType,
            itemTypeString = channelType, timestamp = viewedAt)
    /**
     * id reads back channelId, so code that uses the short constructor's parameter names gets the
     * same value.
     */
    val id: String get() = channelId

    // The deserializing constructor StoredRecentChannelSerializer calls: bit i of seen marks element i as read; an
    // element not read takes its default.
    @Suppress("DEPRECATION_ERROR") // the plugin's marker type, the last parameter of the form the serializer calls
    constructor(seen: Int, channelId: String?, channelName: String?, logoUrl: String?, playlistId: String?, playlistTypeString: String?,
        itemTypeString: String?, timestamp: Long, playbackPositionMillis: Long?, durationMillis: Long?, parentSeriesId: String?,
        parentSeriesName: String?, containerExtension: String?, marker: kotlinx.serialization.internal.SerializationConstructorMarker?) :
        this(channelId ?: "", channelName ?: "", logoUrl, playlistId ?: "", playlistTypeString ?: "", itemTypeString ?: "",
            if (seen and 64 != 0) timestamp else 0, playbackPositionMillis, durationMillis, parentSeriesId, parentSeriesName, containerExtension)

    /**
     * JvmName fixes the JVM method name that the serializer links against, so renaming writeSelf
     * in Kotlin leaves that call unchanged.
     */
    companion object {
        // Writes the elements between StoredRecentChannelSerializer's beginStructure and endStructure; an element equal
        // to its default is left out unless the format asks for defaults.
        @JvmStatic @JvmName("write\$Self\$app_release")
        fun writeSelf(self: StoredRecentChannel, output: CompositeEncoder, desc: SerialDescriptor) {
            // Example: under a format that omits defaults, an empty channelId is not written, and
            // on reading the missing element arrives as null and becomes an empty string again.
            if (output.shouldEncodeElementDefault(desc, 0) || self.channelId != "") output.encodeStringElement(desc, 0, self.channelId)
            if (output.shouldEncodeElementDefault(desc, 1) || self.channelName != "") output.encodeStringElement(desc, 1, self.channelName)
            if (output.shouldEncodeElementDefault(desc, 2) || self.logoUrl != null) output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.logoUrl)
            if (output.shouldEncodeElementDefault(desc, 3) || self.playlistId != "") output.encodeStringElement(desc, 3, self.playlistId)
            if (output.shouldEncodeElementDefault(desc, 4) || self.playlistTypeString != "") output.encodeStringElement(desc, 4, self.playlistTypeString)
            if (output.shouldEncodeElementDefault(desc, 5) || self.itemTypeString != "") output.encodeStringElement(desc, 5, self.itemTypeString)
            // A zero timestamp is skipped; on reading, bit 6 of seen (value 64) stays clear, so
            // the constructor puts back 0 rather than the passed Long.
            if (output.shouldEncodeElementDefault(desc, 6) || self.timestamp != 0L) output.encodeLongElement(desc, 6, self.timestamp)
            // Nullable elements go through the nullable encoder with the element's serializer, so
            // an explicit null can still be written when the format forces defaults.
            if (output.shouldEncodeElementDefault(desc, 7) || self.playbackPositionMillis != null) output.encodeNullableSerializableElement(desc, 7, Long.serializer(), self.playbackPositionMillis)
            if (output.shouldEncodeElementDefault(desc, 8) || self.durationMillis != null) output.encodeNullableSerializableElement(desc, 8, Long.serializer(), self.durationMillis)
            if (output.shouldEncodeElementDefault(desc, 9) || self.parentSeriesId != null) output.encodeNullableSerializableElement(desc, 9, String.serializer(), self.parentSeriesId)
            if (output.shouldEncodeElementDefault(desc, 10) || self.parentSeriesName != null) output.encodeNullableSerializableElement(desc, 10, String.serializer(), self.parentSeriesName)
            // Index 11 is the last of the twelve fields.
            if (output.shouldEncodeElementDefault(desc, 11) || self.containerExtension != null) output.encodeNullableSerializableElement(desc, 11, String.serializer(), self.containerExtension)
        }
    }
}
