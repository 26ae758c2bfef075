/*
 * kotlinx.serialization serializer for StalkerJsResponse, a structure whose single element, js, is
 * an optional nullable JsonElement. The descriptor is built per instance in the constructor.
 * deserialize reads the field either in one sequential call or by looping over element indices,
 * then builds the response with a mask of the fields it saw. serialize writes js only when it is
 * non-null or the encoder asks for defaults. The type-argument serializer is used in this class
 * only to answer typeParametersSerializers.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class StalkerJsResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer typeSerial0;

    public StalkerJsResponseSerializer(KSerializer kSerializer) {
        // The element js is registered as optional, so input without it still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.StalkerJsResponse", this, 1);
        pluginGeneratedSerialDescriptor.addElement("js", true);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.typeSerial0 = kSerializer;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets a JSON null for js decode as null instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        RuntimeChecks.checkParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // i becomes the seen-fields mask passed to the StalkerJsResponse constructor. The
        // sequential path treats js as present (1), while the indexed path starts at 0 and sets 1
        // only when index 0 is read.
        int i = 1;
        JsonElement jsonElement = null;
        if (decodeSequentially) {
            jsonElement = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            i = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure. Any index other than 0 is unknown for this
                // one-element descriptor and throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value read so far is passed as the previous value in case js appears
                    // more than once.
                    jsonElement = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, jsonElement);
                    i = 1;
                }
            }
        }
        // Both decoding paths end the structure before the result is built.
        beginStructure.endStructure(serialDescriptor);
        return new StalkerJsResponse(i, jsonElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        StalkerJsResponse stalkerJsResponse = (StalkerJsResponse) obj;
        RuntimeChecks.checkParameter(encoder, "encoder");
        RuntimeChecks.checkParameter(stalkerJsResponse, "value");
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StalkerJsResponseCompanion companion = StalkerJsResponse.Companion;
        // A response whose js is null writes no element at all, unless the encoder asks for
        // default values to be encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || stalkerJsResponse.js != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, stalkerJsResponse.js);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerial0};
    }
}
