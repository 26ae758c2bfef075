package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.core.StoredFavoriteSerializer
import app.core.checkElements
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Represents a stored favorite item with timestamp
 */
@Serializable(with = StoredFavoriteSerializer::class)
@Keep
data class StoredFavorite(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val type: String,
    val addedAt: Long,  // Timestamp when added
    val sourcePlaylistId: String,
    val sourcePlaylistType: String,
    val contentType: String? = null,
    val description: String? = null,
    val year: String? = null,
    val rating: String? = null,
    val genres: List<String>? = null
) {
    // The form FavoriteToggle builds: the title is the name, the logo the image, the url and category the source playlist.
    constructor(id: String, title: String, url: String?, type: String, addedAt: Long, logo: String?, category: String, contentType: String?) :
        this(id = id, name = title, imageUrl = logo, type = type, addedAt = addedAt, sourcePlaylistId = url ?: "",
            sourcePlaylistType = category, contentType = contentType)

    // The deserializing constructor StoredFavoriteSerializer calls: bit i of seen marks element i as read; the first
    // seven are required.
    @Suppress("DEPRECATION_ERROR") // the plugin's marker type, the last parameter of the form the serializer calls
    constructor(seen: Int, id: String?, name: String?, imageUrl: String?, type: String?, addedAt: Long, sourcePlaylistId: String?,
        sourcePlaylistType: String?, contentType: String?, description: String?, year: String?, rating: String?,
        genres: List<String>?, marker: kotlinx.serialization.internal.SerializationConstructorMarker?) :
        this(checkElements(seen, 0x7F, StoredFavoriteSerializer.INSTANCE.descriptor, id)!!, name!!, imageUrl, type!!, addedAt,
            sourcePlaylistId!!, sourcePlaylistType!!, contentType, description, year, rating, genres)

    companion object {
        // Element 11's serializer, built on first use; the other elements take the built-in ones.
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, null, null, null, null, null, null, null, lazy { ListSerializer(String.serializer()) })

        // Writes the elements between StoredFavoriteSerializer's beginStructure and endStructure; an optional element
        // equal to its default is left out unless the format asks for defaults.
        @JvmStatic @JvmName("write\$Self\$app_release")
        fun writeSelf(self: StoredFavorite, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.id)
            output.encodeStringElement(desc, 1, self.name)
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.imageUrl)
            output.encodeStringElement(desc, 3, self.type)
            output.encodeLongElement(desc, 4, self.addedAt)
            output.encodeStringElement(desc, 5, self.sourcePlaylistId)
            output.encodeStringElement(desc, 6, self.sourcePlaylistType)
            if (output.shouldEncodeElementDefault(desc, 7) || self.contentType != null) output.encodeNullableSerializableElement(desc, 7, String.serializer(), self.contentType)
            if (output.shouldEncodeElementDefault(desc, 8) || self.description != null) output.encodeNullableSerializableElement(desc, 8, String.serializer(), self.description)
            if (output.shouldEncodeElementDefault(desc, 9) || self.year != null) output.encodeNullableSerializableElement(desc, 9, String.serializer(), self.year)
            if (output.shouldEncodeElementDefault(desc, 10) || self.rating != null) output.encodeNullableSerializableElement(desc, 10, String.serializer(), self.rating)
            @Suppress("UNCHECKED_CAST")
            if (output.shouldEncodeElementDefault(desc, 11) || self.genres != null) output.encodeNullableSerializableElement(desc, 11, `$childSerializers`[11]!!.value as KSerializer<List<String>>, self.genres)
        }
    }
}
