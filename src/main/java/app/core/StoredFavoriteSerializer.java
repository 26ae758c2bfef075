/*
 * Converts StoredFavorite objects to and from kotlinx.serialization formats using a fixed
 * twelve-element descriptor. Elements are addressed only by index, so three things must agree: the
 * descriptor's element order, the serializers returned by childSerializers, and the indices used
 * in deserialize. deserialize collects the field values plus a bitmask of the elements it saw and
 * passes both to StoredFavorite's constructor. serialize opens a structure and lets StoredFavorite
 * write its own fields into it.
 */
package app.core;

import com.dramerix.iptvverse.data.local.StoredFavorite;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredFavoriteSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer. It is created first in the static block so the descriptor can
     * refer to it.
     */
    public static final StoredFavoriteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredFavoriteSerializer storedFavoriteSerializer = new StoredFavoriteSerializer();
        INSTANCE = storedFavoriteSerializer;
        // The count of twelve matches the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.local.StoredFavorite", storedFavoriteSerializer, 12);
        // The second argument marks an element as optional. id through sourcePlaylistType are
        // required, even though imageUrl may hold null, while the last five elements are optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("addedAt", false);
        pluginGeneratedSerialDescriptor.addElement("sourcePlaylistId", false);
        pluginGeneratedSerialDescriptor.addElement("sourcePlaylistType", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("year", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Index i of the returned array is the serializer for element i. imageUrl and the four
     * optional text fields accept null, and addedAt uses the long serializer. genres uses the
     * lazily created serializer in slot 11 of StoredFavorite.$childSerializers, wrapped so that it
     * accepts null.
     */
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = StoredFavorite.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableImageUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableContentType = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableDescription = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableYear = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableRating = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableGenres = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[11].getValue());
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullableImageUrl, stringSerializer, longSerializer, stringSerializer, stringSerializer, nullableContentType, nullableDescription, nullableYear, nullableRating, nullableGenres};
    }

    /**
     * Reads one StoredFavorite. The bitmask passed to the constructor has bit i set when element i
     * was read.
     */
    public Object deserialize(Decoder decoder) {
        int seenFields;
        String id;
        String name;
        String imageUrl;
        String type;
        long addedAt;
        String sourcePlaylistId;
        String sourcePlaylistType;
        String contentType;
        String description;
        String year;
        String rating;
        List genres;
        RuntimeChecks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = StoredFavorite.$childSerializers;
        // In sequential mode every element arrives once in index order, so all of them are read
        // straight through and all twelve bits are set together: 4095 is 2^12 - 1.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            imageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            type = beginStructure.decodeStringElement(serialDescriptor, 3);
            addedAt = beginStructure.decodeLongElement(serialDescriptor, 4);
            sourcePlaylistId = beginStructure.decodeStringElement(serialDescriptor, 5);
            sourcePlaylistType = beginStructure.decodeStringElement(serialDescriptor, 6);
            contentType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            year = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            rating = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            genres = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
            seenFields = 4095;
        } else {
            // Otherwise elements may come in any order and some may be absent. Every local starts
            // as null or 0 and keeps that value unless its index is decoded.
            seenFields = 0;
            id = null;
            name = null;
            imageUrl = null;
            type = null;
            addedAt = 0;
            sourcePlaylistId = null;
            sourcePlaylistType = null;
            contentType = null;
            description = null;
            year = null;
            rating = null;
            genres = null;
            boolean reading = true;
            while (reading) {
                // Example: input holding only the seven required elements sets bits 0 to 6, which
                // gives seenFields 127, and leaves the five optional locals null. An index of -1
                // ends the loop, and any index outside 0 to 11 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If an index repeats, its value is decoded again and overwrites the
                        // earlier one, while its bit, already set, stays the same. Here continue
                        // and the break in the other cases both lead to the next loop pass.
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        imageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageUrl);
                        seenFields |= 4;
                        break;
                    case 3:
                        type = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        addedAt = beginStructure.decodeLongElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        sourcePlaylistId = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sourcePlaylistType = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        contentType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, contentType);
                        seenFields |= 128;
                        break;
                    case 8:
                        description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                        seenFields |= 256;
                        break;
                    case 9:
                        year = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, year);
                        seenFields |= 512;
                        break;
                    case 10:
                        rating = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rating);
                        seenFields |= 1024;
                        break;
                    case 11:
                        // genres is decoded with the same lazily built serializer that
                        // childSerializers wraps, and it receives any genres value decoded
                        // earlier.
                        genres = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), genres);
                        seenFields |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Closes the structure opened by beginStructure, in both decoding modes.
        beginStructure.endStructure(serialDescriptor);
        // The values and the seenFields mask are passed to StoredFavorite's constructor unchanged,
        // so absent elements arrive as null or 0.
        return new StoredFavorite(seenFields, id, name, imageUrl, type, addedAt, sourcePlaylistId, sourcePlaylistType, contentType, description, year, rating, genres, null);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The value is cast to StoredFavorite first, so any other type fails with ClassCastException
     * before the null checks run.
     */
    public void serialize(Encoder encoder, Object obj) {
        StoredFavorite storedFavorite = (StoredFavorite) obj;
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        RuntimeChecks.checkNotNullParameter(storedFavorite, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // StoredFavorite writes its own elements between beginStructure and endStructure, using
        // the same descriptor.
        StoredFavorite.write$Self$app_release(storedFavorite, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
