/*
 * Serializable holder of TMDB cast and crew lists, with value equality, hashing and a readable
 * string built from both lists. childSerializers lazily supplies one serializer entry for each
 * list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class TmdbCredits {
   public static final CompanionSerializer Companion = new CompanionSerializer();
   public static final Lazy[] childSerializers;
   public final List<TmdbCastMember> cast;
   public final List<TmdbCrewData> crew;
   /**
    * Mutable, and left out of equals, hashCode and toString.
    */
   public SettingsState settings;

   static {
      // PUBLICATION lets several threads run an initializer at once, and the first value to finish
      // is the one every caller sees.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      childSerializers = new Lazy[]{LazyKt.lazy(mode, new SerializerProvider(12)), LazyKt.lazy(mode, new SerializerProvider(13))};
   }

   // Bits of mask tell which lists were given; a missing list becomes the shared empty list.
   public TmdbCredits(List cast, int mask, List crew) {
      EmptyList empty = EmptyList.INSTANCE;
      // Mask 1 keeps cast and empties crew, 2 does the reverse, 3 keeps both, and 0 ignores both
      // lists given.
      if ((mask & 1) == 0) {
         this.cast = empty;
      } else {
         this.cast = cast;
      }

      if ((mask & 2) == 0) {
         this.crew = empty;
         return;
      }

      this.crew = crew;
   }

   @Override
   public final String toString() {
      return "TmdbCredits(cast=" + this.cast + ", crew=" + this.crew + ")";
   }

   @Override
   public final int hashCode() {
      int castHash = this.cast.hashCode();
      // Standard 31-multiplier mix: hash = 31 × cast hash + crew hash.
      return castHash * 31 + this.crew.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TmdbCredits)) {
         return false;
      } else {
         TmdbCredits credits = (TmdbCredits)other;
         if (!ObjectChecks.areEqual(this.cast, credits.cast)) {
            return false;
         } else {
            return ObjectChecks.areEqual(this.crew, credits.crew);
         }
      }
   }
}
