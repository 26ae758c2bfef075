/*
 * Converts ChannelListResult to and from kotlinx.serialization's element form, as four nullable
 * ints and one list, all declared optional. A single static descriptor fixes the element names and
 * indices that every method uses. deserialize either reads all five elements in order or loops
 * over whatever indices the format reports, then records which elements arrived in a bit mask that
 * goes to the constructor. serialize writes each element, but may skip an int equal to 0 or a list
 * that matches XR.a_3, depending on the encoder. The list element's serializer always comes from
 * slot 4 of ChannelListResult.lazySerializers.
 */
package app.core;

import java.util.List;

import app.core.XR;
import app.core.lc0;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ChannelListResult with five optional elements. Indices 0 to 4 must follow the same
 * order in the descriptor, childSerializers, both decode paths, serialize and the seen-mask bits.
 */
public final class ChannelListResultSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * built with it as its generated serializer.
     */
    public static final ChannelListResultSerializer INSTANCE = new ChannelListResultSerializer();
    /**
     * Built once in the static block and shared by every call, so a format sees the same names and
     * indices both when encoding and when decoding.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 5 must match the five addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.ChannelListResult", INSTANCE, 5);
        // The true flag marks the element optional, so the decoder accepts input where this key is
        // missing; the strings are the keys used in the encoded form.
        pluginGeneratedSerialDescriptor.addElement("total_items", true);
        pluginGeneratedSerialDescriptor.addElement("max_page_items", true);
        pluginGeneratedSerialDescriptor.addElement("selected_item", true);
        pluginGeneratedSerialDescriptor.addElement("cur_page", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazyArr = ChannelListResult.lazySerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array follows index order. The four ints are wrapped with getNullable and accept an
        // explicit null, but data uses slot 4 of ChannelListResult.lazySerializers as is.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), (KSerializer) lazyArr[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer curPage;
        int seenMask;
        Integer totalItems;
        Integer maxPageItems;
        Integer selectedItem;
        List list;
        lc0.u(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = ChannelListResult.lazySerializers;
        List readData = null;
        // True only when the format promises every element in index order, so each is read exactly
        // once with no index loop and no UnknownFieldException check.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        if (decodeSequentially) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Integer decodedTotalItems = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            Integer decodedMaxPageItems = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            Integer decodedSelectedItem = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            Integer decodedCurPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            // Unlike the ints, data is decoded with the non-nullable call and the serializer taken
            // from slot 4.
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            totalItems = decodedTotalItems;
            maxPageItems = decodedMaxPageItems;
            selectedItem = decodedSelectedItem;
            curPage = decodedCurPage;
            // 31 is binary 11111, one bit for each of the five elements, because this path reads
            // all of them.
            seenMask = 31;
        } else {
            Integer readTotalItems = null;
            Integer readMaxPageItems = null;
            Integer readSelectedItem = null;
            Integer readCurPage = null;
            // Bit i is set once element i is read; for example, input holding only total_items and
            // data gives 1 | 16 = 17.
            int mask = 0;
            int reading = 1;
            while (reading != 0) {
                // A return of -1 means the structure has no more elements and ends the loop.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = 0;
                } else if (decodeElementIndex == 0) {
                    // The value already read is passed back as the previous value; because OR-ing
                    // the bit again changes nothing, a repeated key leaves the mask unchanged.
                    readTotalItems = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, readTotalItems);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    readMaxPageItems = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, readMaxPageItems);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    readSelectedItem = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, readSelectedItem);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    readCurPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, readCurPage);
                    mask |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index other than -1 or 0 to 4 means the input does not match the
                        // descriptor, so decoding stops with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    readData = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), readData);
                    mask |= 16;
                }
            }
            curPage = readCurPage;
            seenMask = mask;
            totalItems = readTotalItems;
            maxPageItems = readMaxPageItems;
            selectedItem = readSelectedItem;
            list = readData;
        }
        // Called after the final element read and before the object is built, which closes the
        // structure that beginStructure opened.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the values in index order; an element that never
        // appeared arrives as null with its bit clear.
        return new ChannelListResult(seenMask, totalItems, maxPageItems, selectedItem, curPage, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelListResult resultWrapper = (ChannelListResult) obj;
        lc0.u(encoder, "encoder");
        lc0.u(resultWrapper, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ChannelListResultCompanion channelListResultCompanion = ChannelListResult.Companion;
        // If the encoder does not ask for default values, an int is written only when it is null
        // or nonzero: totalItems = 0 is left out, while null is written explicitly.
        boolean shouldEncodeDefault0 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        Integer totalItems = resultWrapper.totalItems;
        if (shouldEncodeDefault0 || totalItems == null || totalItems.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, totalItems);
        }
        boolean shouldEncodeDefault1 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        Integer maxPageItems = resultWrapper.maxPageItems;
        if (shouldEncodeDefault1 || maxPageItems == null || maxPageItems.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, maxPageItems);
        }
        boolean shouldEncodeDefault2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        Integer selectedItem = resultWrapper.selectedItem;
        if (shouldEncodeDefault2 || selectedItem == null || selectedItem.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, selectedItem);
        }
        boolean shouldEncodeDefault3 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        Integer curPage = resultWrapper.curPage;
        if (shouldEncodeDefault3 || curPage == null || curPage.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, curPage);
        }
        boolean shouldEncodeDefault4 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        List list = resultWrapper.data;
        // The list is left out only when the encoder skips defaults and lc0.o(list, XR.a_3)
        // returns true; otherwise it is written with slot 4's serializer.
        if (shouldEncodeDefault4 || !lc0.o(list, XR.a_3)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) ChannelListResult.lazySerializers[4].getValue(), list);
        }
        // Ends the structure once all five elements have been handled, as the encoder requires
        // after beginStructure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
