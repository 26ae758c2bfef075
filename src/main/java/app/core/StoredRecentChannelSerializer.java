/*
 * kotlinx.serialization serializer for StoredRecentChannel with twelve optional elements,
 * channelId through containerExtension. The static block builds the singleton and a descriptor
 * whose element order fixes the indices that childSerializers, deserialize and serialize all
 * share. deserialize reads the elements either in order or by element index, records each one it
 * reads in a bit mask, and passes that mask to StoredRecentChannel's constructor. serialize only
 * opens and closes the structure and leaves the writing of elements to the class's own
 * write$Self$app_release.
 */
package app.core;

import app.core.lc0;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;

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

/* Summary: Generated serializer for StoredRecentChannel using kotlinx.serialization. */
public final class StoredRecentChannelSerializer implements GeneratedSerializer {
    /**
     * The singleton is also passed into the descriptor as its serializer.
     */
    public static final StoredRecentChannelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredRecentChannelSerializer obj = new StoredRecentChannelSerializer();
        INSTANCE = obj;
        // The count 12 must equal the number of addElement calls below and the length of the array
        // built in childSerializers.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.local.StoredRecentChannel", obj, 12);
        // Passing true marks each element optional, so input may omit any of them without a
        // missing-field error.
        generatedSerialDescriptor.addElement("channelId", true);
        generatedSerialDescriptor.addElement("channelName", true);
        generatedSerialDescriptor.addElement("logoUrl", true);
        generatedSerialDescriptor.addElement("playlistId", true);
        generatedSerialDescriptor.addElement("playlistTypeString", true);
        generatedSerialDescriptor.addElement("itemTypeString", true);
        generatedSerialDescriptor.addElement("timestamp", true);
        generatedSerialDescriptor.addElement("playbackPositionMillis", true);
        generatedSerialDescriptor.addElement("durationMillis", true);
        generatedSerialDescriptor.addElement("parentSeriesId", true);
        generatedSerialDescriptor.addElement("parentSeriesName", true);
        generatedSerialDescriptor.addElement("containerExtension", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position i is the serializer for element i.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Indices 2 and 7 through 11 are nullable; channelId, channelName, playlistId,
        // playlistTypeString and itemTypeString are non-null strings, and timestamp is a plain
        // long.
        return new KSerializer[]{stringSerializer, stringSerializer, nullable, stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        lc0.u(decoder, "decoder");
        SerialDescriptor descriptor2 = StoredRecentChannelSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // True when the format promises every element in index order, which lets the in-order
        // branch read them directly without asking for indices.
        boolean sequential = beginStructure.decodeSequentially();
        // channelId starts as null here because the indexed branch below never resets it, so an
        // input without it still reaches the constructor with null.
        String channelId = null;
        String channelName;
        String logoUrl;
        String playlistTypeString;
        Long durationMillis;
        String containerExtension;
        String parentSeriesName;
        String parentSeriesId;
        Long playbackPositionMillis;
        // Bit i is set when element i was read, for example 0x40 for timestamp at index 6.
        int mask;
        String itemTypeString;
        String playlistId;
        long timestamp;
        if (sequential) {
            channelId = beginStructure.decodeStringElement(descriptor2, 0);
            channelName = beginStructure.decodeStringElement(descriptor2, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nothing was read before this point, so the previous value passed in is null.
            logoUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            playlistId = beginStructure.decodeStringElement(descriptor2, 3);
            playlistTypeString = beginStructure.decodeStringElement(descriptor2, 4);
            itemTypeString = beginStructure.decodeStringElement(descriptor2, 5);
            timestamp = beginStructure.decodeLongElement(descriptor2, 6);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            playbackPositionMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 7, longSerializer, null);
            durationMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 8, longSerializer, null);
            parentSeriesId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            parentSeriesName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            containerExtension = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
            // All twelve elements were read, so all twelve bits are set: 4095 is 0xFFF, which is 2
            // to the 12th minus 1.
            mask = 4095;
        } else {
            // Every field starts at null or 0 with an empty mask, so elements missing from the
            // input keep these values and their bits stay clear.
            boolean reading = true;
            mask = 0;
            playbackPositionMillis = null;
            durationMillis = null;
            parentSeriesName = null;
            containerExtension = null;
            parentSeriesId = null;
            logoUrl = null;
            playlistTypeString = null;
            itemTypeString = null;
            timestamp = 0L;
            channelName = null;
            playlistId = null;
            while (reading) {
                // Returns the index of the next element present in the input, or -1 once the
                // structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        channelId = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each case sets the bit 1 << index; for example, input holding only
                        // channelId and timestamp leaves mask = 1 | 0x40 = 0x41, which is 65.
                        mask |= 1;
                        continue;
                    case 1:
                        channelName = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // Passing the current value as the previous one gives the decoder that
                        // value if the same element appears again.
                        logoUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, logoUrl);
                        mask |= 4;
                        continue;
                    case 3:
                        playlistId = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        playlistTypeString = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        itemTypeString = beginStructure.decodeStringElement(descriptor2, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        timestamp = beginStructure.decodeLongElement(descriptor2, 6);
                        // Bit 0x40 is index 6, timestamp, the only non-null long.
                        mask |= 0x40;
                        continue;
                    case 7:
                        playbackPositionMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, playbackPositionMillis);
                        mask |= 0x80;
                        continue;
                    case 8:
                        durationMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 8, LongSerializer.INSTANCE, durationMillis);
                        mask |= 0x100;
                        continue;
                    case 9:
                        parentSeriesId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, parentSeriesId);
                        mask |= 0x200;
                        continue;
                    case 10:
                        parentSeriesName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, parentSeriesName);
                        mask |= 0x400;
                        continue;
                    case 11:
                        containerExtension = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, containerExtension);
                        mask |= 0x800;
                        continue;
                    default:
                        // Any index beyond 11 is rejected here, before an object is built.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Closes the structure after the last element is read and before the object is built, in
        // both branches.
        beginStructure.endStructure(descriptor2);
        // Arguments follow descriptor order, with the mask first so the constructor can tell which
        // values came from the input.
        return new StoredRecentChannel(mask, channelId, channelName, logoUrl, playlistId, playlistTypeString, itemTypeString, timestamp, playbackPositionMillis, durationMillis, parentSeriesId, parentSeriesName, containerExtension, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredRecentChannel storedRecentChannel = (StoredRecentChannel) obj;
        lc0.u(encoder, "encoder");
        lc0.u(storedRecentChannel, "value");
        SerialDescriptor descriptor2 = StoredRecentChannelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing each element is left to StoredRecentChannel itself, between this method's calls
        // that open and close the structure.
        StoredRecentChannel.write$Self$app_release(storedRecentChannel, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
