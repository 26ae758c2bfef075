/*
 * Guava Function whose conversion depends on ordinal. 0 reads a TrackSelectionOverride from a
 * Bundle, 1 writes a Tracks.Group to a Bundle, and any other value reads a Tracks.Group from a
 * Bundle.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

public final class TrackBundleConverter implements com.google.common.base.Function {
   public final int ordinal;

   public TrackBundleConverter(int ordinal) {
      this.ordinal = ordinal;
   }

   @Override
   public final Object apply(Object o) {
      switch (this.ordinal) {
         case 0:
            return TrackSelectionOverride.fromBundle((Bundle) o);
         case 1:
            return ((Tracks.Group) o).toBundle();
         default:
            return Tracks.Group.fromBundle((Bundle) o);
      }
   }
}
