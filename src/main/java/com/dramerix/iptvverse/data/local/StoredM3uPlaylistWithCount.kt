package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.core.StoredM3uPlaylistWithCountSerializer
import app.core.checkElements
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Missing lastUsed takes the current time, so decoded entries without it look just used.
 */
@Serializable(with = StoredM3uPlaylistWithCountSerializer::class)
@Keep
data class StoredM3uPlaylistWithCount(
    val url: String,
    val name: String,
    val itemCount: Int? = null,  // Total item count
    val movieCount: Int? = null,  // Movie count
    val seriesCount: Int? = null,  // Series count
    val lastUsed: Long = System.currentTimeMillis(),
    val isFileImport: Boolean = false,
    val epgUrl: String? = null
) {
    // The deserializing constructor StoredM3uPlaylistWithCountSerializer calls: bit i of seen marks element i as read;
    // url and name are required, an element not read takes its default.
    @Suppress("DEPRECATION_ERROR") // the plugin's marker type, the last parameter of the form the serializer calls
    constructor(seen: Int, url: String?, name: String?, itemCount: Int?, movieCount: Int?, seriesCount: Int?, lastUsed: Long,
        isFileImport: Boolean, epgUrl: String?, marker: kotlinx.serialization.internal.SerializationConstructorMarker?) :
        this(checkElements(seen, 3, StoredM3uPlaylistWithCountSerializer.INSTANCE.descriptor, url)!!, name!!, itemCount, movieCount,
            seriesCount, if (seen and 32 != 0) lastUsed else System.currentTimeMillis(), isFileImport, epgUrl)

    companion object {
        // Writes the elements between the serializer's beginStructure and endStructure; an optional element equal to
        // its default is left out unless the format asks for defaults.
        @JvmStatic @JvmName("write\$Self\$app_release")
        fun writeSelf(self: StoredM3uPlaylistWithCount, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.url)
            output.encodeStringElement(desc, 1, self.name)
            if (output.shouldEncodeElementDefault(desc, 2) || self.itemCount != null) output.encodeNullableSerializableElement(desc, 2, Int.serializer(), self.itemCount)
            if (output.shouldEncodeElementDefault(desc, 3) || self.movieCount != null) output.encodeNullableSerializableElement(desc, 3, Int.serializer(), self.movieCount)
            if (output.shouldEncodeElementDefault(desc, 4) || self.seriesCount != null) output.encodeNullableSerializableElement(desc, 4, Int.serializer(), self.seriesCount)
            if (output.shouldEncodeElementDefault(desc, 5) || self.lastUsed != System.currentTimeMillis()) output.encodeLongElement(desc, 5, self.lastUsed)
            if (output.shouldEncodeElementDefault(desc, 6) || self.isFileImport) output.encodeBooleanElement(desc, 6, self.isFileImport)
            if (output.shouldEncodeElementDefault(desc, 7) || self.epgUrl != null) output.encodeNullableSerializableElement(desc, 7, String.serializer(), self.epgUrl)
        }
    }
}
