/*
 * kotlinx.serialization serializer for TmdbCrewData with five elements in a fixed index order: id
 * as a required int, then name, job, department and profile_path as optional nullable strings.
 * deserialize reads them either in one sequential pass or by element index, records which ones
 * arrived in a bit mask, and passes that mask with the values to the TmdbCrewData constructor.
 * serialize always writes id and writes each string only when needed. The same index order links
 * the descriptor, childSerializers, both decoding paths and serialize, so a field change must
 * touch all of them.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TmdbCrewSerializer implements GeneratedSerializer {
    public static final TmdbCrewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor receives this
        // serializer; the 5 is the element count and must match the addElement calls below.
        TmdbCrewSerializer tmdbCrewSerializer = new TmdbCrewSerializer();
        INSTANCE = tmdbCrewSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbCrew", tmdbCrewSerializer, 5);
        // The second argument of addElement marks an element as optional, so only id is required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("job", true);
        pluginGeneratedSerialDescriptor.addElement("department", true);
        pluginGeneratedSerialDescriptor.addElement("profile_path", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element indices 0 to 4, and the four strings share one StringSerializer
        // wrapped with getNullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        String str3;
        String str4;
        int i2;
        ComposeHelpers.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor) descriptor2);
        String str5 = null;
        // In sequential mode the format supplies every element in index order, so all five are
        // decoded directly and the mask is 31, with bits 0 to 4 all set.
        if (beginStructure.decodeSequentially()) {
            int decodeIntElement = beginStructure.decodeIntElement(descriptor2, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, (Object) null);
            String str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, (Object) null);
            String str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, (Object) null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, (Object) null);
            str4 = str6;
            i = decodeIntElement;
            str = str7;
            i2 = 31;
        } else {
            String str8 = null;
            String str9 = null;
            String str10 = null;
            int i3 = 0;
            String str11 = null;
            boolean z = true;
            int i4 = 0;
            // Otherwise elements come in any order until decodeElementIndex returns -1, and each
            // index sets its own bit (id 1, name 2, job 4, department 8, profile_path 16). Input
            // holding only id and job therefore yields mask 5.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i4 = beginStructure.decodeIntElement(descriptor2, 0);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    str11 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str11);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                    i3 |= 4;
                } else if (decodeElementIndex == 3) {
                    str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str8);
                    i3 |= 8;
                } else if (decodeElementIndex == 4) {
                    str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str10);
                    i3 |= 16;
                } else {
                    // Any index outside 0 to 4 throws UnknownFieldException carrying that index.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The loop's locals are moved so that both branches leave id in i, name in str3, job
            // in str4, department in str, profile_path in str2 and the mask in i2.
            i = i4;
            String str12 = str10;
            str = str8;
            str3 = str11;
            i2 = i3;
            str2 = str12;
            str4 = str5;
        }
        beginStructure.endStructure(descriptor2);
        // endStructure runs before construction, and the mask goes first so TmdbCrewData receives
        // which elements were present.
        return new TmdbCrewData(i2, i, str3, str4, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmdbCrewData tmdbCrewData = (TmdbCrewData) obj;
        ComposeHelpers.checkNotNullParameter(encoder, "encoder");
        ComposeHelpers.checkNotNullParameter(tmdbCrewData, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor) descriptor2);
        // id is always written. Each string is written when the encoder's
        // shouldEncodeElementDefault asks for it or the value is non-null, so if that returns
        // false, a null name is left out of the output.
        beginStructure.encodeIntElement(descriptor2, 0, tmdbCrewData.id);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || tmdbCrewData.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, tmdbCrewData.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || tmdbCrewData.job != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, tmdbCrewData.job);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || tmdbCrewData.department != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, tmdbCrewData.department);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || tmdbCrewData.profilePath != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, tmdbCrewData.profilePath);
        }
        beginStructure.endStructure((SerialDescriptor) descriptor2);
    }
}
