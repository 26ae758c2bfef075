/*
 * Converts XtreamSeries values to and from kotlinx.serialization formats through one 17-element
 * descriptor whose indices link childSerializers, deserialize and serialize. Decoding reads every
 * element in index order when the decoder supports sequential decoding. Otherwise it loops over
 * keys in arrival order, setting bit i of an int mask for each element i it reads. Either way, the
 * decoded values and the mask go to the XtreamSeries constructor. Encoding writes elements in
 * index order, always writing series_id and category_id and writing the others only when non-null
 * or when the encoder wants defaults.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class XtreamSeriesSerializer implements GeneratedSerializer {
   /**
    * Holds no per-call state, so one shared instance serves every call.
    */
   public static final XtreamSeriesSerializer INSTANCE;
   /**
    * Built once and shared by deserialize, serialize and getDescriptor; the element indices set
    * here are the ones used everywhere below.
    */
   private static final SerialDescriptor descriptor;

   static {
      XtreamSeriesSerializer serializer = new XtreamSeriesSerializer();
      INSTANCE = serializer;
      // Seventeen elements, matching the seventeen serializers from childSerializers and the
      // seventeen mask bits.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamSeries", serializer, 17);
      // The second argument marks the element optional in the descriptor, so num may be absent
      // from input.
      serialDescriptor.addElement("num", true);
      serialDescriptor.addElement("name", true);
      // series_id is declared non-optional, and serialize writes it every time, even when it is
      // null.
      serialDescriptor.addElement("series_id", false);
      serialDescriptor.addElement("cover", true);
      serialDescriptor.addElement("plot", true);
      serialDescriptor.addElement("cast", true);
      serialDescriptor.addElement("director", true);
      serialDescriptor.addElement("genre", true);
      // releaseDate and release_date are separate elements, 8 and 9, so input carrying both keys
      // keeps both values.
      serialDescriptor.addElement("releaseDate", true);
      serialDescriptor.addElement("release_date", true);
      serialDescriptor.addElement("last_modified", true);
      serialDescriptor.addElement("rating", true);
      serialDescriptor.addElement("rating_5based", true);
      serialDescriptor.addElement("backdrop_path", true);
      serialDescriptor.addElement("youtube_trailer", true);
      serialDescriptor.addElement("episode_run_time", true);
      // category_id is the other non-optional element and, like series_id, is always written by
      // serialize.
      serialDescriptor.addElement("category_id", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullableNum = BuiltinSerializersKt.getNullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableSeriesId = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer nullableCover = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullablePlot = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableCast = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableDirector = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableGenre = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableReleaseDate = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableReleaseDate2 = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableLastModified = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableRating = BuiltinSerializersKt.getNullable(stringSerializer);
      // rating_5based is read as a Float, while rating at index 11 stays a String.
      KSerializer nullableRating5Based = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
      // backdrop_path is kept as a raw JsonElement, so any JSON shape, such as a string or an
      // array, is accepted as is.
      KSerializer nullableBackdropPath = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
      KSerializer nullableYoutubeTrailer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableEpisodeRunTime = BuiltinSerializersKt.getNullable(stringSerializer);
      // The last entry serves index 16, category_id, as a nullable String.
      return new KSerializer[]{nullableNum, nullableName, nullableSeriesId, nullableCover, nullablePlot, nullableCast, nullableDirector, nullableGenre, nullableReleaseDate, nullableReleaseDate2, nullableLastModified, nullableRating, nullableRating5Based, nullableBackdropPath, nullableYoutubeTrailer, nullableEpisodeRunTime, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // A null decoder fails here, before any structure is opened.
      RuntimeChecks.requireNonNullParam(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      // Opens the structure that every element read below belongs to; endStructure closes it after
      // either branch.
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      int mask;
      Integer num;
      String name;
      Integer seriesId;
      String cover;
      String plot;
      String cast;
      String director;
      String genre;
      String releaseDate;
      String releaseDate2;
      String lastModified;
      String rating;
      Float rating5Based;
      JsonElement backdropPath;
      String youtubeTrailer;
      String episodeRunTime;
      String categoryId;
      // Formats that promise all elements in declaration order take this branch and read indices 0
      // to 16 without asking for keys.
      if(input.decodeSequentially()) {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // null is passed as the previous value because nothing has been read yet in this branch.
         num = input.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         name = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         seriesId = input.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
         cover = input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
         plot = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         cast = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
         director = input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
         genre = input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
         releaseDate = input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
         releaseDate2 = input.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
         lastModified = input.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
         rating = input.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
         rating5Based = input.decodeNullableSerializableElement(serialDescriptor, 12, FloatSerializer.INSTANCE, null);
         backdropPath = input.decodeNullableSerializableElement(serialDescriptor, 13, JsonElementSerializer.INSTANCE, null);
         youtubeTrailer = input.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
         episodeRunTime = input.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
         categoryId = input.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
         // Every index was read, so all 17 bits are set: 2^17 - 1 = 131071.
         mask = 131071;
      } else {
         num = null;
         name = null;
         seriesId = null;
         cover = null;
         plot = null;
         cast = null;
         director = null;
         genre = null;
         releaseDate = null;
         releaseDate2 = null;
         lastModified = null;
         rating = null;
         rating5Based = null;
         backdropPath = null;
         youtubeTrailer = null;
         episodeRunTime = null;
         categoryId = null;
         // Starts with no fields seen; each key read below sets its own bit, and the resulting
         // mask is passed to the XtreamSeries constructor.
         mask = 0;

         boolean reading = true;
         while(reading) {
            // Keys may arrive in any order; the decoder returns the element index for each one, or
            // -1 once the structure is exhausted.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
            // -1 is the decoder's done signal, and it ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed as the previous value; a repeated key is decoded
               // again, the later value is kept, and its bit stays set.
               num = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
               // Bit i stands for element i; for example, input holding only name and series_id
               // leaves mask = 2 | 4 = 6.
               mask |= 1;
               break;
            case 1:
               name = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
               mask |= 2;
               break;
            case 2:
               // series_id is non-optional yet decoded as a nullable Int, so an explicit null
               // passes this step.
               seriesId = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, seriesId);
               mask |= 4;
               break;
            case 3:
               cover = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, cover);
               mask |= 8;
               break;
            case 4:
               plot = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, plot);
               mask |= 16;
               break;
            case 5:
               cast = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cast);
               mask |= 32;
               break;
            case 6:
               director = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, director);
               mask |= 64;
               break;
            case 7:
               genre = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, genre);
               mask |= 128;
               break;
            case 8:
               releaseDate = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, releaseDate);
               mask |= 256;
               break;
            case 9:
               releaseDate2 = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, releaseDate2);
               mask |= 512;
               break;
            case 10:
               lastModified = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastModified);
               mask |= 1024;
               break;
            case 11:
               rating = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, rating);
               mask |= 2048;
               break;
            case 12:
               rating5Based = input.decodeNullableSerializableElement(serialDescriptor, 12, FloatSerializer.INSTANCE, rating5Based);
               mask |= 4096;
               break;
            case 13:
               backdropPath = input.decodeNullableSerializableElement(serialDescriptor, 13, JsonElementSerializer.INSTANCE, backdropPath);
               mask |= 8192;
               break;
            case 14:
               youtubeTrailer = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, youtubeTrailer);
               mask |= 16384;
               break;
            case 15:
               episodeRunTime = input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, episodeRunTime);
               mask |= 32768;
               break;
            case 16:
               categoryId = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, categoryId);
               // The highest bit, 1 << 16 = 65536, marks category_id; together with all the lower
               // bits it sums to 131071, as in the sequential branch.
               mask |= 65536;
               break;
            // Any index other than -1 or 0 to 16 is rejected with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure must pair with the beginStructure call before the result is returned.
      input.endStructure(serialDescriptor);
      // Both branches reach this point with all seventeen values, null where absent, plus the mask
      // of which ones were read.
      return new XtreamSeries(mask, num, name, seriesId, cover, plot, cast, director, genre, releaseDate, releaseDate2, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      // Returns the same descriptor object on every call.
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast happens before the null checks, so a value of another type fails with
      // ClassCastException first.
      XtreamSeries series = (XtreamSeries) value;
      RuntimeChecks.requireNonNullParam(encoder, "encoder");
      RuntimeChecks.requireNonNullParam(series, "value");
      SerialDescriptor serialDescriptor = descriptor;
      // Opens the output structure; elements are written strictly in index order, 0 to 16.
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Records whether episode_run_time, index 15, will be written.
      boolean encodeEpisodeRunTime = false;
      // Optional elements are written only when non-null or when the encoder asks for defaults, so
      // with default settings a null num is left out entirely.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || series.num != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, series.num);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || series.name != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, series.name);
      }

      // There is no null check for series_id: it is written every time, as null if unset.
      output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, series.series_id);
      if(output.shouldEncodeElementDefault(serialDescriptor, 3) || series.cover != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, series.cover);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 4) || series.plot != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, series.plot);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 5) || series.cast != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, series.cast);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 6) || series.director != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, series.director);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 7) || series.genre != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, series.genre);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 8) || series.releaseDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, series.releaseDate);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 9) || series.releaseDate2 != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, series.releaseDate2);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 10) || series.lastModified != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, series.lastModified);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 11) || series.rating != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, series.rating);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 12) || series.rating5Based != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 12, FloatSerializer.INSTANCE, series.rating5Based);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 13) || series.backdropPath != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 13, JsonElementSerializer.INSTANCE, series.backdropPath);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 14) || series.youtubeTrailer != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, series.youtubeTrailer);
      }

      // Applies the same rule as the other optional fields, split into a flag that is tested next.
      if(output.shouldEncodeElementDefault(serialDescriptor, 15) || series.episodeRunTime != null) {
         encodeEpisodeRunTime = true;
      }

      if(encodeEpisodeRunTime) {
         output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, series.episodeRunTime);
      }

      // category_id, like series_id, is written unconditionally and last, which keeps the index
      // order.
      output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, series.category_id);
      // Closes the structure opened by beginStructure; skipped optional elements never appear in
      // the output.
      output.endStructure(serialDescriptor);
   }
}
