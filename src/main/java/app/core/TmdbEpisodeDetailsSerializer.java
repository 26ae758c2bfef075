/*
 * Converts TMDB episode details to and from kotlinx.serialization's structured form over twelve
 * elements. The child method maps each element index to its serializer. deserialize, serialize and
 * childSerializers all read that one mapping, so the three stay in step. Decoding gathers values
 * into an index-addressed array plus a read bitmask for the TmdbEpisodeDetails constructor, and
 * encoding writes every element in index order.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TmdbEpisodeDetails (TMDB's tv/{id}/season/{s}/episode/{e} answer): its twelve fields in declaration
 * order, each optional; crew and guest_stars take their list serializers from TmdbEpisodeDetails.childSerializers.
 */
public final class TmdbEpisodeDetailsSerializer implements GeneratedSerializer {

    public static final TmdbEpisodeDetailsSerializer INSTANCE = new TmdbEpisodeDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dramerix.iptvverse.data.remote.TmdbEpisodeDetails", INSTANCE, 12);
        // The order of these names fixes each element's index, which child, both values arrays and
        // the constructor call rely on. Moving one name shifts every later index.
        for (String name : new String[]{"id", "name", "overview", "still_path", "air_date", "episode_number", "season_number",
                "vote_average", "vote_count", "runtime", "crew", "guest_stars"}) {
            generatedDescriptor.addElement(name, true);
        }
        descriptor = generatedDescriptor;
    }

    // The serializer of field index: nullable scalars, then the two lists.
    private static KSerializer child(int index) {
        switch (index) {
            // Indices 1 to 4 are name, overview, still_path and air_date.
            case 1: case 2: case 3: case 4:
                return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Index 7 is vote_average.
            case 7:
                return BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            // Indices 10 and 11 are crew and guest_stars.
            case 10: case 11:
                return (KSerializer) TmdbEpisodeDetails.childSerializers[index].getValue();
            // The rest are nullable Ints: 0, 5, 6, 8 and 9, which are id, episode_number,
            // season_number, vote_count and runtime.
            default:
                return BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // A slot stays null for an element never read.
        final Object[] values = new Object[12];
        int mask = 0;
        // Bit n marks field n as read; the constructor gives a missing scalar null and a missing list the empty one.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index < 0 || index > 11) {
                throw new UnknownFieldException(index);
            }
            // The slot's earlier value is passed as the previous value, for a key that repeats.
            values[index] = compositeDecoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy) child(index), values[index]);
            // For example, reading only id and crew gives 1 | 1 << 10 = 1025.
            mask |= 1 << index;
        }
        compositeDecoder.endStructure(descriptor);
        // Casts follow child's mapping. values[0] is a boxed Integer that is null when id was
        // absent.
        return new TmdbEpisodeDetails(mask, (Integer) values[0], (String) values[1], (String) values[2], (String) values[3],
                (String) values[4], (Integer) values[5], (Integer) values[6], (Double) values[7], (Integer) values[8],
                (Integer) values[9], (List) values[10], (List) values[11]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TmdbEpisodeDetails details = (TmdbEpisodeDetails) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Same index order as the descriptor names.
        Object[] values = {details.id, details.name, details.overview, details.stillPath, details.airDate, details.episodeNumber,
                details.seasonNumber, details.voteAverage, details.voteCount, details.runtime, details.crew, details.guestStars};
        for (int index = 0; index < values.length; index++) {
            // Every element is written, nulls included, since no default check is made.
            compositeEncoder.encodeSerializableElement(descriptor, index, (SerializationStrategy) child(index), values[index]);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[12];
        // child builds fresh nullable wrappers on each call, so each call returns new scalar
        // serializer objects.
        for (int index = 0; index < children.length; index++) children[index] = child(index);
        return children;
    }
}
