/*
 * Gson type adapter that maps an InetAddress to and from its textual host address; JSON null maps
 * to Java null in both directions.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends com.google.gson.TypeAdapter {

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull before returning, or the reader would stay on
        // the null token.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // getByName accepts a literal address or a host name. A host name triggers a lookup,
            // and an unresolvable one throws UnknownHostException, which is an IOException.
            return InetAddress.getByName(in.nextString());
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        InetAddress address = (InetAddress) value;
        // Writes only the numeric address text, so a host name given on read is not written back.
        out.value(address == null ? null : address.getHostAddress());
    }
}
