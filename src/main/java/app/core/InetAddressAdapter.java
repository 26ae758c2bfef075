package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput in) throws UnknownHostException {
        // token 9 is a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            // Literal addresses parse directly; a hostname may trigger a DNS lookup and throw
            // UnknownHostException.
            return InetAddress.getByName(in.nextString());
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        InetAddress address = (InetAddress) value;
        // Null address is written as JSON null.
        out.value(address == null ? null : address.getHostAddress());
    }
}
