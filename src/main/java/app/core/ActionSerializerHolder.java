/*
 * Returns the single shared serializer object for TmdbSearchResponse values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {
   public final KSerializer<TmdbSearchResponse> serializer() {
      return TmdbSearchResponseSerializer.INSTANCE;
   }
}
