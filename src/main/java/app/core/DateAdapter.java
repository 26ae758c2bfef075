/*
 * Wraps a Gson Date adapter so JSON dates come back as Timestamps: reading converts through the
 * date's millisecond time, and writing hands the value straight to the wrapped adapter.
 */
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Reads and writes java.sql.Timestamp through the given Date adapter.
 */
public final class DateAdapter extends TypeAdapter {
    public final TypeAdapter dateAdapter;

    public DateAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = (Date) dateAdapter.read(in);
        // A null Date from the wrapped adapter stays null instead of becoming a Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        dateAdapter.write(out, value);
    }
}
