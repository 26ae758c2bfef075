/*
 * Leaves to each subclass how an object is built: it supplies an empty accumulator, fills it one
 * field at a time and turns it into the result at the end, while read and write here handle the
 * JSON framing, nulls and error wrapping. Reading and writing use separate field tables, so a
 * field can be bound in one direction only.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The bundled copy of Gson's reflective adapter: reads a JSON object field by field into an
 * accumulator (readField), unknown names skipped, and writes each bound field in order.
 */
public abstract class FieldMappingAdapter extends TypeAdapter {
    public final BoundFieldSet fieldSet;

    public FieldMappingAdapter(BoundFieldSet fieldSet) {
        this.fieldSet = fieldSet;
    }

    public abstract Object createAccumulator();

    public abstract Object finishAccumulator(Object accumulator);

    public abstract void readField(Object accumulator, JsonReader reader, BoundFieldInfo field) throws IOException, IllegalAccessException;

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        Object accumulator = createAccumulator();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Names are looked up in the deserialized table; a repeated name calls readField
                // again for the same field.
                BoundFieldInfo field = this.fieldSet.deserializedFields.get(reader.nextName());
                if (field == null) {
                    reader.skipValue();
                } else {
                    readField(accumulator, reader, field);
                }
            }
        } catch (IllegalStateException e) {
            // A wrong token, such as an array where an object belongs, makes the reader throw
            // IllegalStateException, which reaches callers as JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
        reader.endObject();
        // The accumulator is finished only after the closing brace has been consumed.
        return finishAccumulator(accumulator);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            for (BoundFieldInfo field : this.fieldSet.serializedFields) {
                writer.name(field.name);
                field.adapter.write(writer, field.field.get(value));
            }
        } catch (IllegalAccessException e) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
        writer.endObject();
    }
}
