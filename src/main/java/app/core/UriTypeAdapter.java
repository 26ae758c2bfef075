/*
 * Gson adapter that reads JSON strings as java.net.URI and writes URIs back as ASCII strings,
 * handling null in both directions.
 */
package app.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonIOException;

public class UriTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader in) throws IOException {
      // token 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         try {
            String str = in.nextString();
            // The literal text "null" also reads as null; malformed text fails with a
            // JsonIOException wrapping the syntax error.
            return str.equals("null") ? null : new URI(str);
         } catch (URISyntaxException e) {
            throw new JsonIOException(e);
         }
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      URI uri = (URI) value;
      // toASCIIString percent-encodes non-ASCII characters as UTF-8; a null URI is written as JSON
      // null.
      out.value(uri == null ? null : uri.toASCIIString());
   }
}
