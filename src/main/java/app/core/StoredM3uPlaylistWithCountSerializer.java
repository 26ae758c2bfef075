/*
 * Shared kotlinx.serialization serializer for StoredM3uPlaylistWithCount, with eight fields. url
 * and name are required strings. The optional fields are three nullable int counts, a long
 * lastUsed, a boolean isFileImport and a nullable epgUrl string. deserialize reads the fields
 * sequentially or by element index while building a bit mask of what it saw, then passes the mask
 * and the values to the StoredM3uPlaylistWithCount constructor. serialize hands the field writing
 * to the class's own write$Self$app_release between beginStructure and endStructure.
 */
package app.core;

import com.dramerix.iptvverse.data.local.StoredM3uPlaylistWithCount;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredM3uPlaylistWithCountSerializer implements GeneratedSerializer {

    /**
     * Assigned first in the static block because the descriptor constructor takes it as the owning
     * serializer.
     */
    public static final StoredM3uPlaylistWithCountSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new StoredM3uPlaylistWithCountSerializer();
        // The last argument is the element count. Each addElement below takes the next index, 0
        // through 7, in this order, and deserialize relies on those indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.local.StoredM3uPlaylistWithCount", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Elements 2 to 7 are optional, so they may be absent from the input; url and name are not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("itemCount", true);
        pluginGeneratedSerialDescriptor.addElement("movieCount", true);
        pluginGeneratedSerialDescriptor.addElement("seriesCount", true);
        pluginGeneratedSerialDescriptor.addElement("lastUsed", true);
        pluginGeneratedSerialDescriptor.addElement("isFileImport", true);
        pluginGeneratedSerialDescriptor.addElement("epgUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor indices: entry 2 is the nullable int for itemCount,
        // entry 5 the long for lastUsed, and entry 7 the nullable string for epgUrl.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String url;
        String name;
        Integer itemCount;
        Integer seriesCount;
        String epgUrl;
        boolean isFileImport;
        // Bit i of seenMask records that element i was decoded; 255 means all eight were.
        int seenMask;
        Integer movieCount;
        long lastUsed;
        RuntimeChecks.checkParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads every element in index order without asking for indices. All
        // elements are therefore treated as present, and seenMask becomes 255, with bits 0 through
        // 7 set.
        if (beginStructure.decodeSequentially()) {
            url = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            itemCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            movieCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            seriesCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            lastUsed = beginStructure.decodeLongElement(serialDescriptor, 5);
            isFileImport = beginStructure.decodeBooleanElement(serialDescriptor, 6);
            epgUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
            seenMask = 255;
        } else {
            // Indexed mode starts from null, 0 and false, which stand only until the matching
            // element is read. The mask shows which values were actually read.
            boolean decoding = true;
            isFileImport = false;
            epgUrl = null;
            itemCount = null;
            movieCount = null;
            lastUsed = 0L;
            seenMask = 0;
            seriesCount = null;
            url = null;
            name = null;
            while (decoding) {
                // Input with only url, name and lastUsed yields indices 0, 1 and 5, then -1,
                // giving seenMask 1 | 2 | 32 = 35.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        url = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // The earlier value is passed as the previous value, so a repeated key is
                        // decoded with the prior result at hand; 841 and 853 do the same.
                        itemCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, itemCount);
                        seenMask |= 4;
                        continue;
                    case 3:
                        movieCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, movieCount);
                        seenMask |= 8;
                        continue;
                    case 4:
                        seriesCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, seriesCount);
                        seenMask |= 16;
                        continue;
                    case 5:
                        lastUsed = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        isFileImport = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        epgUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, epgUrl);
                        seenMask |= 128;
                        continue;
                    // Any index outside 0 to 7 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new StoredM3uPlaylistWithCount(seenMask, url, name, itemCount, movieCount, seriesCount, lastUsed, isFileImport, epgUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredM3uPlaylistWithCount storedM3uPlaylistWithCount = (StoredM3uPlaylistWithCount) obj;
        RuntimeChecks.checkParameter(encoder, "encoder");
        RuntimeChecks.checkParameter(storedM3uPlaylistWithCount, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The per-field writes happen inside the class's write$Self$app_release, which is given
        // this composite encoder and this descriptor.
        StoredM3uPlaylistWithCount.write$Self$app_release(storedM3uPlaylistWithCount, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
