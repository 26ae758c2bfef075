/*
 * Reads and writes ThemeConfig as a structure of eleven named elements. The static block builds
 * the descriptor once and shares it through INSTANCE. childSerializers gives one serializer per
 * element index in descriptor order. serialize hands the writing to
 * ThemeConfig.write$Self$app_release between beginStructure and endStructure. deserialize reads
 * the elements back and records which ones arrived in a bit mask that goes to the ThemeConfig
 * constructor together with the values.
 */
package app.core;

import com.dramerix.iptvverse.ui.theme.ThemeConfig;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeConfigSerializer implements GeneratedSerializer {
    public static final ThemeConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ThemeConfigSerializer themeConfigSerializer = new ThemeConfigSerializer();
        INSTANCE = themeConfigSerializer;
        // Element indices follow the addElement order below, so id is 0 and nameResId is 10; the
        // count 11 must match the number of elements added.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.ui.theme.ThemeConfig", themeConfigSerializer, 11);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The second argument marks an element optional: isDark, errorColor, isCustom and
        // nameResId may be absent from the input, while the other seven are required.
        pluginGeneratedSerialDescriptor.addElement("isDark", true);
        pluginGeneratedSerialDescriptor.addElement("primaryColor", false);
        pluginGeneratedSerialDescriptor.addElement("secondaryColor", false);
        pluginGeneratedSerialDescriptor.addElement("tertiaryColor", false);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", false);
        pluginGeneratedSerialDescriptor.addElement("surfaceColor", false);
        pluginGeneratedSerialDescriptor.addElement("errorColor", true);
        pluginGeneratedSerialDescriptor.addElement("isCustom", true);
        pluginGeneratedSerialDescriptor.addElement("nameResId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Serializers are indexed like the descriptor elements: strings for id, name and the six
        // color elements, booleans for isDark and isCustom, and a nullable int for nameResId.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // The boolean serializer is stored at index 2 and kept in a local so that index 9 reuses
        // it.
        BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[2] = BooleanSerializer.INSTANCE);
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = booleanSerializer;
        serializers[10] = nullableInt;
        return serializers;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ThemeConfig themeConfig = (ThemeConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(themeConfig, "value");
        // One descriptor opens and closes the structure, so the encoder sees matching boundaries
        // around what write$Self$app_release writes.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        ThemeConfig.write$Self$app_release(themeConfig, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        String name;
        boolean isDark;
        String primaryColor;
        String secondaryColor;
        String tertiaryColor;
        String backgroundColor;
        String surfaceColor;
        String errorColor;
        boolean isCustom;
        Integer nameResId;
        // bit mask of the elements that were present in the input
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Sequential mode reads every element in index order without asking for indices. All
        // eleven are taken as present, so the mask is 2047, with the eleven low bits set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            id = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
            name = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
            isDark = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
            primaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
            secondaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
            tertiaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
            backgroundColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
            surfaceColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
            errorColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
            isCustom = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 9);
            nameResId = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, null);
            i = 2047;
        } else {
            boolean z3 = true;
            // Elements that never arrive keep these placeholders: null for the strings and
            // nameResId, false for the booleans. The mask records which values were actually read.
            isDark = false;
            i = 0;
            id = null;
            name = null;
            primaryColor = null;
            secondaryColor = null;
            tertiaryColor = null;
            backgroundColor = null;
            surfaceColor = null;
            errorColor = null;
            isCustom = false;
            nameResId = null;
            // Elements may arrive in any order. The loop runs until decodeElementIndex returns -1
            // and sets bit 1 << index for each element read. For example, input holding only id,
            // name and primaryColor through surfaceColor gives 1+2+8+16+32+64+128 = 251.
            while (z3) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (iDecodeElementIndex) {
                    case -1:
                        z3 = false;
                        break;
                    case 0:
                        id = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        isDark = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        primaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        secondaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        tertiaryColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        backgroundColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        surfaceColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                        i |= 128;
                        break;
                    case 8:
                        errorColor = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
                        i |= 256;
                        break;
                    case 9:
                        isCustom = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 9);
                        i |= 512;
                        break;
                    case 10:
                        // The earlier nameResId is passed in as the previous value for a repeated
                        // element; the other elements are simply overwritten when they repeat, and
                        // their bit is already set.
                        nameResId = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, nameResId);
                        i |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 is rejected with UnknownFieldException rather
                        // than skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
        }
        // endStructure follows all the reads, so the decoder finishes the structure before the
        // object is built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Any element whose bit is clear in i is passed as the placeholder set above.
        return new ThemeConfig(i, id, name, isDark, primaryColor, secondaryColor, tertiaryColor, backgroundColor, surfaceColor, errorColor, isCustom, nameResId, null);
    }
}
