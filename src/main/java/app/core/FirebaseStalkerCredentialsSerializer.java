/*
 * Serializes and deserializes FirebaseStalkerCredentials with kotlinx.serialization, through a
 * 17-element descriptor built once in the static block. Every element is marked optional.
 * childSerializers, the index-based reads in deserialize and the descriptor must all agree on the
 * same index order. deserialize reads either sequentially or by element index, recording each
 * element it actually read as a bit in a mask. It then passes the mask and the values to the
 * class's deserialization constructor. serialize delegates the field writes to the class's
 * generated write$Self method between beginStructure and endStructure.
 */
package app.core;

import com.dramerix.iptvverse.data.remote.model.FirebaseStalkerCredentials;

import java.util.Map;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FirebaseStalkerCredentialsSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    /**
     * Field initializers and static blocks run in textual order, so INSTANCE already exists when
     * the static block passes it to the descriptor. Moving the block above this line would hand
     * the descriptor null.
     */
    public static final FirebaseStalkerCredentialsSerializer INSTANCE = new FirebaseStalkerCredentialsSerializer();

    static {
        // The element count 17 must match the number of addElement calls below and the length of
        // the array that childSerializers returns.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.FirebaseStalkerCredentials", INSTANCE, 17);
        // The true flag marks each element as optional, so input that lacks it is still accepted.
        // The element's index is its position in this list, from 0 for documentId to 16 for
        // maxConnections.
        serialDescriptor.addElement("documentId", true);
        serialDescriptor.addElement("portalUrl", true);
        serialDescriptor.addElement("macAddress", true);
        serialDescriptor.addElement("encryptedPayloadBase64", true);
        serialDescriptor.addElement("ivBase64", true);
        serialDescriptor.addElement("saltBase64", true);
        serialDescriptor.addElement("portalName", true);
        serialDescriptor.addElement("lastUsed", true);
        serialDescriptor.addElement("channelCount", true);
        serialDescriptor.addElement("movieCount", true);
        serialDescriptor.addElement("seriesCount", true);
        serialDescriptor.addElement("userAgent", true);
        serialDescriptor.addElement("visibleGenreMap", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("expiryDate", true);
        serialDescriptor.addElement("activeConnections", true);
        serialDescriptor.addElement("maxConnections", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {

        // Lazily created serializers held by the model class. Only index 12, the genre map, is
        // taken from here, because its serializer has to be assembled for the map's key and value
        // types.
        Lazy[] lazySerializers = FirebaseStalkerCredentials.$childSerializers;

        StringSerializer stringSerializer = StringSerializer.INSTANCE;


        // The nullable wrappers let the matching elements decode and encode null instead of
        // failing on it.
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);

        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);

        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);

        LongSerializer longSerializer = LongSerializer.INSTANCE;


        IntSerializer intSerializer = IntSerializer.INSTANCE;

        KSerializer nullable4 = BuiltinSerializersKt.getNullable(intSerializer);

        KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);

        KSerializer nullable6 = BuiltinSerializersKt.getNullable(intSerializer);

        KSerializer nullable7 = BuiltinSerializersKt.getNullable(stringSerializer);

        // The map serializer is wrapped as nullable, so visibleGenreMap may be absent or null.
        KSerializer nullable8 = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[12].getValue());

        KSerializer nullable9 = BuiltinSerializersKt.getNullable(stringSerializer);

        KSerializer nullable10 = BuiltinSerializersKt.getNullable(longSerializer);

        KSerializer nullable11 = BuiltinSerializersKt.getNullable(intSerializer);

        KSerializer nullable12 = BuiltinSerializersKt.getNullable(intSerializer);

        // The order must follow descriptor indices: 0–2 plain strings, 3–5 nullable strings, 6
        // string, 7 long, 8–10 nullable ints, 11 nullable string, 12 nullable map, 13 nullable
        // string, 14 nullable long, 15–16 nullable ints. A shifted entry would pair an element
        // with the wrong serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullable, nullable2, nullable3, stringSerializer, longSerializer, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, nullable11, nullable12};
    }

    @Override
    public FirebaseStalkerCredentials deserialize(Decoder decoder) {
        // A null decoder fails here with a Kotlin null-parameter exception before any reading
        // starts.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = FirebaseStalkerCredentials.$childSerializers;

        int mask;
        String documentId;
        String portalUrl;
        String macAddress;
        String encryptedPayload;
        String iv;
        String salt;
        String portalName;
        long lastUsed;
        Integer channelCount;
        Integer movieCount;
        Integer seriesCount;
        String userAgent;
        Map visibleGenreMap;
        String status;
        Long expiryDate;
        Integer activeConnections;
        Integer maxConnections;
        // When the format reports sequential decoding, it supplies every element in index order
        // with none missing. Each element is then read at its fixed index without asking
        // decodeElementIndex.
        if (structure.decodeSequentially()) {
            documentId = structure.decodeStringElement(serialDescriptor, 0);
            portalUrl = structure.decodeStringElement(serialDescriptor, 1);
            macAddress = structure.decodeStringElement(serialDescriptor, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The previous value is null because nothing has been decoded for this element yet.
            encryptedPayload = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            iv = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            salt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            portalName = structure.decodeStringElement(serialDescriptor, 6);
            lastUsed = structure.decodeLongElement(serialDescriptor, 7);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            channelCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, null);
            movieCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 9, intSerializer, null);
            seriesCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 10, intSerializer, null);
            userAgent = (String) structure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            visibleGenreMap = (Map) structure.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
            status = (String) structure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            expiryDate = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, null);
            activeConnections = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 15, intSerializer, null);
            maxConnections = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 16, intSerializer, null);
            // All 17 elements are present.
            mask = 131071;
        } else {
            // Every value starts as null or 0 and the mask as 0. An element absent from the input
            // therefore reaches the constructor with its bit clear and a null or zero argument.
            lastUsed = 0L;
            boolean reading = true;
            maxConnections = null;
            portalUrl = null;
            iv = null;
            salt = null;
            movieCount = null;
            status = null;
            userAgent = null;
            seriesCount = null;
            channelCount = null;
            activeConnections = null;
            expiryDate = null;
            visibleGenreMap = null;
            macAddress = null;
            portalName = null;
            documentId = null;
            mask = 0;
            encryptedPayload = null;
            while (reading) {
                // Returns the index of the next element in input order, or -1 when the structure
                // has no more elements, which ends the loop.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        documentId = structure.decodeStringElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index. Input holding only documentId (0) and
                        // lastUsed (7) ends with mask 1 | 128 = 129. Input with every element
                        // reaches 131071, the same mask as the sequential path.
                        mask |= 1;
                        break;
                    case 1:
                        portalUrl = structure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        macAddress = structure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed as the previous value, which the
                        // decoder may use if the same element appears more than once.
                        encryptedPayload = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, encryptedPayload);
                        mask |= 8;
                        break;
                    case 4:
                        iv = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, iv);
                        mask |= 16;
                        break;
                    case 5:
                        salt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, salt);
                        mask |= 32;
                        break;
                    case 6:
                        portalName = structure.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        lastUsed = structure.decodeLongElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        channelCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, channelCount);
                        mask |= 256;
                        break;
                    case 9:
                        movieCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, movieCount);
                        mask |= 512;
                        break;
                    case 10:
                        seriesCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, seriesCount);
                        mask |= 1024;
                        break;
                    case 11:
                        userAgent = (String) structure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, userAgent);
                        mask |= 2048;
                        break;
                    case 12:
                        // The map is read with the same lazily built serializer that
                        // childSerializers reports for index 12.
                        visibleGenreMap = (Map) structure.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), visibleGenreMap);
                        mask |= 4096;
                        break;
                    case 13:
                        status = (String) structure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, status);
                        mask |= 8192;
                        break;
                    case 14:
                        expiryDate = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, expiryDate);
                        mask |= 16384;
                        break;
                    case 15:
                        activeConnections = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, activeConnections);
                        mask |= 32768;
                        break;
                    case 16:
                        maxConnections = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, maxConnections);
                        mask |= 65536;
                        break;
                    default:
                        // Any other index, above 16 or a negative value other than -1, stops
                        // decoding with UnknownFieldException, and no object is built.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed only after all elements are read. The constructor call comes
        // after it, so a failed read never produces an object.
        structure.endStructure(serialDescriptor);
        // The mask tells the constructor which arguments came from the input. The final null fills
        // the marker parameter that the plugin's deserialization constructor takes.
        return new FirebaseStalkerCredentials(mask, documentId, portalUrl, macAddress, encryptedPayload, iv, salt, portalName, lastUsed, channelCount, movieCount, seriesCount, userAgent, visibleGenreMap, status, expiryDate, activeConnections, maxConnections, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException.
        FirebaseStalkerCredentials firebaseStalkerCredentials = (FirebaseStalkerCredentials) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(firebaseStalkerCredentials, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writes are delegated to the class's generated write$Self, which uses the same
        // descriptor and indices as deserialize.
        FirebaseStalkerCredentials.write$Self$app_release(firebaseStalkerCredentials, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
