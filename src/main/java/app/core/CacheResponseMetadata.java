package app.core;

import android.graphics.Bitmap;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Stored as newline-separated lines: sent time, received time, body flag, header count, then one
 * "name: value" line per header. The reading constructor and writeTo must keep this order.
 */
public final class CacheResponseMetadata {
   public final Object cacheControl;
   public final Object varyHeaders;
   public final long sentAtMillis;
   public final long receivedAtMillis;
   public final boolean hasBody;
   public final Headers headers;

   public CacheResponseMetadata(RealSource rawSource) {
      LazyMode mode = LazyMode.NONE;
      this.cacheControl = CommonHelper.lazy(mode, new ResponseSupplier(this, 0));
      this.varyHeaders = CommonHelper.lazy(mode, new ResponseSupplier(this, 1));
      // A line that is not a number throws NumberFormatException.
      this.sentAtMillis = Long.parseLong(rawSource.readLineStrict(Long.MAX_VALUE));
      this.receivedAtMillis = Long.parseLong(rawSource.readLineStrict(Long.MAX_VALUE));
      // Any positive value means a body; writeTo only ever writes 1 or 0.
      this.hasBody = Integer.parseInt(rawSource.readLineStrict(Long.MAX_VALUE)) > 0;
      int headerCount = Integer.parseInt(rawSource.readLineStrict(Long.MAX_VALUE));
      Headers.Builder builder = new Headers.Builder();

      for (int i = 0; i < headerCount; i++) {
         String line = rawSource.readLineStrict(Long.MAX_VALUE);
         Bitmap.Config config = ImageDefaults.BITMAP_CONFIG;
         // The first colon splits the line, and a line without one is rejected. Only the name is
         // trimmed; the value is passed on as it stands.
         int colon = StringExt.indexOf(line, ':', 0, 6);
         if (colon == -1) {
            String message = "Unexpected header: ".concat(line);
            throw new IllegalArgumentException(message.toString());
         }

         String rawName = line.substring(0, colon);
         Checks.checkValue(rawName, "substring(...)");
         String name = StringExt.trim(rawName).toString();
         String value = line.substring(colon + 1);
         Checks.checkValue(value, "substring(...)");
         builder.add(name, value);
      }

      this.headers = builder.build();
   }

   public CacheResponseMetadata(Response response) {
      LazyMode mode = LazyMode.NONE;
      this.cacheControl = CommonHelper.lazy(mode, new ResponseSupplier(this, 0));
      this.varyHeaders = CommonHelper.lazy(mode, new ResponseSupplier(this, 1));
      this.sentAtMillis = response.sentRequestAtMillis();
      this.receivedAtMillis = response.receivedResponseAtMillis();
      this.hasBody = response.body() != null;
      this.headers = response.headers();
   }

   public final void writeTo(LineSink editor) {
      editor.writeLong(this.sentAtMillis);
      editor.writeByte(10);
      editor.writeLong(this.receivedAtMillis);
      editor.writeByte(10);
      editor.writeLong(this.hasBody ? 1L : 0L);
      editor.writeByte(10);
      Headers headers = this.headers;
      editor.writeLong(headers.size());
      editor.writeByte(10);
      int size = headers.size();

      for (int i = 0; i < size; i++) {
         editor.writeText(headers.name(i));
         editor.writeText(": ");
         editor.writeText(headers.value(i));
         editor.writeByte(10);
      }
   }
}
