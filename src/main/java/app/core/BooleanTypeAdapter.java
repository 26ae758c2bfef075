package app.core;

import app.core.Zd0;
import app.core.de0;
import app.core.xr1;

import java.io.IOException;

public class BooleanTypeAdapter extends xr1 {

    @Override
    public final Object a(Zd0 jsonReader) {
        int token = jsonReader.t0();
        if (token == 9) {
            jsonReader.h0();
            return null;
        } else if (token == 6) {
            return Boolean.valueOf(Boolean.parseBoolean(jsonReader.l0()));
        } else {
            return Boolean.valueOf(jsonReader.U());
        }
    }

    @Override
    public final void b(de0 jsonWriter, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        if (bool == null) {
            jsonWriter.M();
        } else {
            jsonWriter.j0();
            jsonWriter.b();
            String text = bool.booleanValue() ? "true" : "false";
            jsonWriter.a_3.write(text);
        }
    }
}
